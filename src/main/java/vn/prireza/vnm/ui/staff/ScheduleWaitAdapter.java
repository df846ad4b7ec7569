/*
 * Shows Booking.Data entries as rows of the item_wait layout and forwards taps on a row's cancel
 * and access labels to one IOnAccessBookListener. BaseRecyclerAdapter holds the list and calls
 * this class for the row layout, for a holder per inflated row and for binding the item at a
 * position. The holder's fillData then writes the time range, renewal flag, service, address,
 * avatar and user name, and attaches the two click handlers.
 */
package vn.prireza.vnm.ui.staff;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import vn.prireza.vnm.R;
import vn.prireza.vnm.data.network.model.response.Booking;
import vn.prireza.vnm.ui.adapter.BaseRecyclerAdapter;
import vn.prireza.vnm.ui.interfaces.IOnAccessBookListener;
import vn.prireza.vnm.utils.AppUtils;

public class ScheduleWaitAdapter extends BaseRecyclerAdapter<Booking.Data, ScheduleWaitAdapter.BookViewHolder> {
    /**
     * May be null, in which case taps on cancel and access do nothing.
     */
    private IOnAccessBookListener mListerner;

    public ScheduleWaitAdapter(List<Booking.Data> dataSet, IOnAccessBookListener listerner) {
        super(dataSet);
        mListerner = listerner;
    }

    @Override
    public BookViewHolder onCreateBasicViewHolder(View view) {
        return new BookViewHolder(view);
    }

    @Override
    public void onBindBasicItemView(BookViewHolder viewHolder, int position) {
        viewHolder.fillData(getItem(position));
    }

    @Override
    protected int getLayoutResourceItem() {
        return R.layout.item_wait;
    }

    public class BookViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        CircleImageView ivAvatar;
        @BindView(R.id.tv_id_user)
        TextView tvIdUser;
        @BindView(R.id.tv_service)
        TextView tvService;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_schedule_time)
        TextView tvScheduleTime;
        @BindView(R.id.tv_cancel)
        TextView tv_cancel;
        @BindView(R.id.tv_access)
        TextView tv_access;

        @BindView(R.id.tv_renewal)
        TextView tv_renewal;

        public BookViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void fillData(Booking.Data data) {
            // Joins start and end with a spaced dash, so a start of 08:00 and an end of 10:00 show
            // as "08:00 - 10:00".
            tvScheduleTime.setText(data.getStart_time() + " - " + data.getEnd_time());

            // The renewal label shows only when getRenewal_day is exactly 1. Any other value hides
            // it with GONE so it takes no space. It is set on every bind because holders are
            // reused.
            if (data.getRenewal_day() == 1){
                tv_renewal.setVisibility(View.VISIBLE);
            }else {
                tv_renewal.setVisibility(View.GONE);
            }
            // service_book is a format pattern that receives the service name as its first
            // argument.
            String s = itemView.getContext().getResources().getString(R.string.service_book);
            s = String.format(s, data.getService().getName());
            tvService.setText(s);
            tvAddress.setText(data.getAddress());
            // Both the avatar and the name go through the wallet's user, so data, its wallet and
            // that user must be non-null here.
            Booking.User user = data.getWallet().getUser();
            // A user with no image gets the layout's placeholder back, so a reused row shows no earlier avatar.
            if (user.getImage() != null) {
                AppUtils.setImageUrl(itemView.getContext(), user.getImage().getImage_url(), ivAvatar);
            } else {
                Glide.with(itemView.getContext()).clear(ivAvatar);
                ivAvatar.setImageResource(R.drawable.ic_not_sex);
            }
            tvIdUser.setText(data.getWallet().getUser().getName());

            // A new listener is set on every bind and replaces the one left from the row's
            // previous item.
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListerner != null) {
                        // The position is read when the tap happens, not captured at bind time, so
                        // the listener gets the row's current place even after items shift.
                        mListerner.cancel(getAdapterPosition(), view);
                    }
                }
            });

            tv_access.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListerner != null) {
                        mListerner.access(getAdapterPosition(), view);
                    }
                }
            });
        }
    }
}
