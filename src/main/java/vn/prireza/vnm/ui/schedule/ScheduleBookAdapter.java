/*
 * Binds bookings to item_schedule_book rows in one of two modes, customer or staff, fixed at
 * construction. fillData sets each action's visibility from mIsStaff, the status and isEdit.
 * Button listeners, set once per holder, route taps to the listener by the current adapter
 * position. updateItemChatCount fetches an unread count asynchronously and stores it on the
 * booking, so the badge survives rebinds.
 */
package vn.prireza.vnm.ui.schedule;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;


import java.util.List;

import vn.prireza.vnm.R;
import vn.prireza.vnm.data.network.model.response.Booking;
import vn.prireza.vnm.ui.adapter.BaseRecyclerAdapter;
import vn.prireza.vnm.ui.chat.MessageChat;
import vn.prireza.vnm.ui.interfaces.IOnClickItemAccessListerner;

/**
 * Scheduled bookings. Customer rows offer chat, cancel (until the meeting starts) and edit (status
 * 2 and not yet edited); staff rows offer start, then finish, of the meeting.
 */
public class ScheduleBookAdapter extends BaseRecyclerAdapter<Booking.Data, ScheduleBookAdapter.BookViewHolder> {
    private IOnClickItemAccessListerner mListerner;
    /**
     * False with the two-argument constructor; it decides every per-row visibility and the label
     * of the start button.
     */
    private boolean mIsStaff;

    public ScheduleBookAdapter(List<Booking.Data> dataSet, IOnClickItemAccessListerner listerner) {
        this(dataSet, listerner, false);
    }

    public ScheduleBookAdapter(List<Booking.Data> dataSet, IOnClickItemAccessListerner listerner, boolean isStaff) {
        super(dataSet);
        mListerner = listerner;
        mIsStaff = isStaff;
    }

    /**
     * Shows on the booking's row the count of its unread messages not sent by userId. An id that is
     * not listed is ignored.
     */
    public void updateItemChatCount(int bookId, int userId) {
        // Scans linearly by id. Only the first booking with that id is updated, and the loop
        // returns as soon as the count request starts.
        for (int i = 0; i < getItemCount(); i++) {
            Booking.Data item = getItem(i);
            if (item.getId() != bookId) {
                continue;
            }
            // The callback writes to the captured booking object and redraws all rows, so the
            // badge follows that booking even if its position has changed.
            MessageChat.countUnread(bookId, userId, count -> {
                item.setCountChat(count);
                notifyDataSetChanged();
            });
            return;
        }
    }

    @Override
    public BookViewHolder onCreateBasicViewHolder(View view) {
        return new BookViewHolder(view);
    }

    @Override
    public void onBindBasicItemView(BookViewHolder holder, int position) {
        holder.fillData(getItem(position));
    }

    @Override
    protected int getLayoutResourceItem() {
        return R.layout.item_schedule_book;
    }

    public class BookViewHolder extends RecyclerView.ViewHolder {
        TextView tvScheduleTime;
        TextView tvIdBook;
        TextView tvIdUser;
        TextView tvAddress;
        TextView tvProvider;
        TextView tvCountMes;
        View tvChat;
        View tvCancel;
        View tvEdit;
        TextView tvStart;

        public BookViewHolder(View view) {
            super(view);
            tvScheduleTime = view.findViewById(R.id.tv_schedule_time);
            tvIdBook = view.findViewById(R.id.tv_id_book);
            tvIdUser = view.findViewById(R.id.tv_id_user);
            tvAddress = view.findViewById(R.id.tv_address);
            tvProvider = view.findViewById(R.id.tv_provider);
            tvCountMes = view.findViewById(R.id.tv_count_mes);
            tvChat = view.findViewById(R.id.tv_chat);
            tvCancel = view.findViewById(R.id.tv_cancel);
            tvEdit = view.findViewById(R.id.tv_edit);
            tvStart = view.findViewById(R.id.tv_start);
            // Each listener reads getAdapterPosition at tap time, so it acts on whatever booking
            // the holder shows now.
            tvChat.setOnClickListener(v -> mListerner.chat(getAdapterPosition()));
            tvCancel.setOnClickListener(v -> mListerner.cancel(getAdapterPosition()));
            // Edit passes the booking itself, while the other actions pass its position.
            tvEdit.setOnClickListener(v -> mListerner.edit(getItem(getAdapterPosition())));
            tvStart.setOnClickListener(v -> {
                // Status 3 turns the button from start into finish, matching the label in
                // fillData; e.g. status 2 calls start and status 3 calls finish.
                if (getItem(getAdapterPosition()).getStatus() != 3)
                    mListerner.start(getAdapterPosition());
                else
                    mListerner.finish(getAdapterPosition());
            });
        }

        void fillData(Booking.Data data) {
            // Real start and end times, when present and non-empty, replace the scheduled ones.
            if (data.getStart_time_real() != null && !data.getStart_time_real().isEmpty())
                tvScheduleTime.setText(data.getStart_time_real() + " - " + data.getEnd_time_real());
            else
                tvScheduleTime.setText(data.getStart_time() + " - " + data.getEnd_time());
            tvIdBook.setText(data.getCode_book());
            tvAddress.setText(data.getAddress());
            tvProvider.setText(String.format(itemView.getContext().getString(R.string.service_book), data.getService().getName()));
            tvCountMes.setText(String.valueOf(data.getCountChat()));
            // The unread badge shows only to customers, and only when the count is above 0.
            tvCountMes.setVisibility(!mIsStaff && data.getCountChat() > 0 ? View.VISIBLE : View.GONE);
            if (mIsStaff) {
                // Staff see the wallet user's name; customers see the group code.
                tvIdUser.setText(data.getWallet().getUser().getName());
                tvStart.setText(data.getStatus() != 3 ? "Bắt đầu" : "Kết thúc");
            } else {
                tvIdUser.setText(data.getGroup().getCode_group());
            }
            tvChat.setVisibility(mIsStaff ? View.GONE : View.VISIBLE);
            // Cancel hides once the status is 3. Edit needs status 2 and isEdit 0, so status 2
            // with isEdit 1 hides it.
            tvCancel.setVisibility(!mIsStaff && data.getStatus() != 3 ? View.VISIBLE : View.GONE);
            tvEdit.setVisibility(!mIsStaff && data.getStatus() == 2 && data.getIsEdit() == 0 ? View.VISIBLE : View.GONE);
            tvStart.setVisibility(mIsStaff ? View.VISIBLE : View.GONE);
        }
    }
}
