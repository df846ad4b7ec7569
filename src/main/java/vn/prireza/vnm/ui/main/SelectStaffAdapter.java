/*
 * Lists the staff chosen for a booking, each as an avatar and a staff code. The base adapter
 * handles the layout and item lookup, and this class supplies the holder and binding. The list
 * handed in is stored, not copied, so clear() empties that same list. setAvatar is also used by
 * StaffNearAdapter, so both lists draw avatars the same way.
 */
package vn.prireza.vnm.ui.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import vn.prireza.vnm.R;
import vn.prireza.vnm.data.network.model.response.SignInUser;
import vn.prireza.vnm.ui.adapter.BaseRecyclerAdapter;
import vn.prireza.vnm.ui.interfaces.IOnClickListerner;
import vn.prireza.vnm.utils.AppUtils;

/**
 * The selected staff under the booking form. Shows the caller's list itself, which the caller
 * changes; a tap reports the row's position.
 */
public class SelectStaffAdapter extends BaseRecyclerAdapter<SignInUser, SelectStaffAdapter.ViewHolder> {
    /**
     * The same list is also passed to super; it is kept here so clear() can empty it.
     */
    private final List<SignInUser> data;
    private final IOnClickListerner listener;

    public SelectStaffAdapter(List<SignInUser> data, IOnClickListerner listener) {
        super(data);
        this.data = data;
        this.listener = listener;
    }

    public void clear() {
        // This empties the caller's list as well, since no copy was made.
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutResourceItem() {
        return R.layout.item_select_staff;
    }

    @Override
    public ViewHolder onCreateBasicViewHolder(View view) {
        ViewHolder holder = new ViewHolder(view);
        // The listener is set once per holder. The position is read at tap time, so a recycled or
        // shifted row reports where it is now, or -1 while it is being removed.
        view.setOnClickListener(v -> listener.OnClick(holder.getAdapterPosition(), v));
        return holder;
    }

    @Override
    public void onBindBasicItemView(ViewHolder holder, int position) {
        SignInUser user = getItem(position);
        holder.tvCode.setText(user.getCode_user());
        setAvatar(holder.ivAvatar, user);
    }

    /**
     * The staff's photo, or the placeholder of the staff's sex.
     */
    static void setAvatar(ImageView imageView, SignInUser user) {
        // A non-null image object loads its URL. Otherwise sex 0 maps to ic_male, 1 to ic_female
        // and any other value, e.g. 2, to ic_not_sex.
        if (user.getImage() != null) {
            AppUtils.setImageUrl(imageView.getContext(), user.getImage().getImage_url(), imageView);
        } else {
            imageView.setImageResource(user.getSex() == 0 ? R.drawable.ic_male
                    : user.getSex() == 1 ? R.drawable.ic_female : R.drawable.ic_not_sex);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivAvatar;
        final TextView tvCode;

        ViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvCode = itemView.findViewById(R.id.tv_code);
        }
    }
}
