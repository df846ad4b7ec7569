/*
 * Supplies the row layout, holder and binding for notifications to
 * BaseRecyclerViewWithFooterAdapter, which also owns the footer row. Each data row shows the
 * title, the description and the created_at time converted by AppUtils.convertTimeToDateTime. Taps
 * are forwarded to the listener.
 */
package vn.prireza.vnm.ui.notification;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import vn.prireza.vnm.R;
import vn.prireza.vnm.data.network.model.response.Notification;
import vn.prireza.vnm.ui.adapter.BaseRecyclerViewWithFooterAdapter;
import vn.prireza.vnm.ui.interfaces.IOnClickListerner;
import vn.prireza.vnm.utils.AppUtils;

/**
 * One notification per row (title, description, time), with the loading footer. A tap goes to the
 * listener.
 */
public class NotificationAdapter extends BaseRecyclerViewWithFooterAdapter<Notification.Data, NotificationAdapter.ViewHolder> {
    /**
     * Receives taps with the row's current adapter position and the tapped view.
     */
    private IOnClickListerner mListener;

    public NotificationAdapter(List<Notification.Data> dataSet, IOnClickListerner listener) {
        super(dataSet);
        mListener = listener;
    }

    @Override
    protected int getLayoutResourceItem() {
        return R.layout.item_notification;
    }

    @Override
    public ViewHolder onCreateBasicViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindBasicItemView(ViewHolder holder, int position) {
        Notification.Data data = getItem(position);
        holder.tvTitle.setText(data.getTitle());
        holder.tvDescription.setText(data.getDescription());
        holder.tvTime.setText(AppUtils.convertTimeToDateTime(data.getCreated_at()));
        // The click listener is replaced on each bind. The position is read at tap time, so it
        // reflects the row's current place, not the position it was bound at.
        holder.itemView.setOnClickListener(v -> mListener.OnClick(holder.getAdapterPosition(), v));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvDescription;
        TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDescription = itemView.findViewById(R.id.tv_description);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
