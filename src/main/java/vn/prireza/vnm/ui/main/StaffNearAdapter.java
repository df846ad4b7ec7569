/*
 * Lists nearby staff for selection. Each row shows the code, a sex, age and height line, an avatar
 * and a check box. The box reflects membership in a private copy of the checked list. Ticking a
 * box adds or removes that staff in the copy, then reports the position and new state to the
 * listener. getFilter narrows shown to a subset of data, and every bound or reported position
 * refers to shown.
 */
package vn.prireza.vnm.ui.main;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import vn.prireza.vnm.R;
import vn.prireza.vnm.data.network.model.response.SignInUser;
import vn.prireza.vnm.ui.interfaces.IOnSelectStaffListener;

/**
 * Staff near, each with a check box that starts checked for the staff in checked. The filter keeps
 * the staff whose code or name contains the query; positions index the filtered rows.
 */
public class StaffNearAdapter extends RecyclerView.Adapter<StaffNearAdapter.ViewHolder> implements Filterable {
    private final List<SignInUser> data;
    private final List<SignInUser> checked;
    private final IOnSelectStaffListener listener;
    /**
     * Starts as the very same list as data; after filtering it becomes a new list, so the filter
     * never alters data.
     */
    private List<SignInUser> shown;

    public StaffNearAdapter(List<SignInUser> data, List<SignInUser> checked, IOnSelectStaffListener listener) {
        this.data = data;
        this.shown = data;
        // Copied, so ticks change only this adapter's selection; the caller learns of them through
        // the listener. contains and remove rely on SignInUser.equals.
        this.checked = new ArrayList<>(checked);
        this.listener = listener;
    }

    public SignInUser getItem(int position) {
        return shown.get(position);
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_staff_near, parent, false));
        // By the time this runs the click has already toggled the box, so isCheck is the new
        // state.
        holder.cbStaff.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            boolean isCheck = holder.cbStaff.isChecked();
            if (isCheck) {
                checked.add(getItem(position));
            } else {
                // remove drops the first equal entry; if the staff is not in the list, nothing
                // changes.
                checked.remove(getItem(position));
            }
            listener.OnClick(position, v, isCheck);
        });
        // A tap anywhere on the row toggles the box through the same handler, so the row and the
        // box cannot disagree.
        holder.itemView.setOnClickListener(v -> holder.cbStaff.performClick());
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SignInUser user = getItem(position);
        holder.tvCode.setText(user.getCode_user());
        // Sex 1 gets one label and any other value the other. A year of "0" shows as 18 and a null
        // height as 1.7m; e.g. sex 0, year "25" and a null height give "Nam, 25 tuổi, 1.7m".
        String sex = user.getSex() == 1 ? "Nữ" : "Nam";
        String year = "0".equals(user.getYear_old()) ? "18" : user.getYear_old();
        String height = user.getHeight() == null ? "1.7m" : user.getHeight();
        holder.tvInfo.setText(sex + ", " + year + " tuổi, " + height);
        SelectStaffAdapter.setAvatar(holder.ivAvatar, user);
        // Set on every bind because holders are recycled; otherwise a reused box would keep the
        // previous row's tick.
        holder.cbStaff.setChecked(checked.contains(user));
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Trimmed and lowercased once. For example, "  AB " matches code "xab1" or any
                // name containing "ab", and an empty query keeps every staff.
                String query = constraint.toString().trim().toLowerCase();
                List<SignInUser> list = new ArrayList<>();
                for (SignInUser user : data) {
                    if (contains(user.getCode_user(), query) || contains(user.getName(), query)) {
                        list.add(user);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = list;
                results.count = list.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Ticks survive filtering because checked stores users, not positions.
                shown = (List<SignInUser>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    private static boolean contains(String text, String query) {
        // A null code or name never matches.
        return text != null && text.toLowerCase().contains(query);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivAvatar;
        final TextView tvCode;
        final TextView tvInfo;
        final CheckBox cbStaff;

        ViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvCode = itemView.findViewById(R.id.tv_code);
            tvInfo = itemView.findViewById(R.id.tv_info);
            cbStaff = itemView.findViewById(R.id.cb_staff);
        }
    }
}
