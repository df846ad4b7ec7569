/*
 * Supplies booking rows to the history list on top of BaseRecyclerViewWithFooterAdapter, which
 * holds the item list. The base class gets the row layout and the holder from this class. It then
 * calls onBindBasicItemView for each row, which fills the holder from the Booking.Data at that
 * position. A flag fixed at construction picks between two row forms. In one form, a tap on the
 * register view is reported to the listener with the row's adapter position.
 */
package vn.prireza.vnm.ui.history_book;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import vn.prireza.vnm.R;
import vn.prireza.vnm.data.network.model.response.Booking;
import vn.prireza.vnm.ui.adapter.BaseRecyclerViewWithFooterAdapter;
import vn.prireza.vnm.ui.interfaces.IOnClickListerner;

public class HistoryBookAdapter extends BaseRecyclerViewWithFooterAdapter<Booking.Data, HistoryBookAdapter.BookingViewHolder> {

    private IOnClickListerner mListerner;
    /**
     * Fixed per adapter; the activity passes true when the stored user's type id is 3.
     */
    private boolean mIsCustomer;

    public HistoryBookAdapter(List<Booking.Data> modelList, IOnClickListerner listerner, boolean isCustomer) {
        super(modelList);
        this.mListerner = listerner;
        this.mIsCustomer = isCustomer;
    }

    @Override
    public BookingViewHolder onCreateBasicViewHolder(View itemView) {
        return new BookingViewHolder(itemView);
    }

    @Override
    public void onBindBasicItemView(BookingViewHolder basicViewHolder, int position) {
        Booking.Data data = getItem(position);
        basicViewHolder.fillData(data);
    }

    @Override
    protected int getLayoutResourceItem() {
        // Both forms share this one row layout; fillData shows or hides views inside it instead of
        // switching layouts.
        return R.layout.item_history_book_by_wallet;
    }

    public class BookingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_schedule_time)
        TextView tvScheduleTime;
        @BindView(R.id.tv_id_book)
        TextView tvIdBook;
        @BindView(R.id.tv_id_user)
        TextView tvIdUser;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_provider)
        TextView tvService;
        @BindView(R.id.tv_register)
        TextView tvRegister;


        public BookingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Sets the text and the visibility of the branch-dependent views on every bind, because a
         * recycled holder still shows whatever the previous row left in it.
         */
        public void fillData(Booking.Data data) {
            // For example, a start of 09:00 and an end of 10:00 give "09:00 - 10:00". Both values
            // are shown exactly as the model returns them.
            tvScheduleTime.setText(data.getStart_time_real() + " - " + data.getEnd_time_real());
            tvAddress.setText(data.getAddress());
            // service_book is a format string whose placeholder is filled with the service name.
            String service = String.format(itemView.getContext().getResources().getString(R.string.service_book), data.getService().getName());
            tvService.setText(service);
            tvIdBook.setText(data.getCode_book());
            if (mIsCustomer) {
                tvIdUser.setText(data.getGroup().getCode_group());
                tvPhone.setVisibility(View.GONE);
                tvPhone.setText(data.getStaffs().get(0).getPhone());
                tvRegister.setVisibility(View.VISIBLE);
                // A new listener is attached on every bind. It reads getAdapterPosition() when
                // clicked rather than the bound position, so the activity gets the row's current
                // place in the list.
                tvRegister.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListerner != null) {
                            mListerner.OnClick(getAdapterPosition(), view);
                        }
                    }
                });
            } else {
                // In the other form, the user field shows the wallet owner's name and phone, and
                // the register view is hidden so no booking can be returned from this row.
                tvPhone.setVisibility(View.VISIBLE);
                tvIdUser.setText(data.getWallet().getUser().getName());
                tvPhone.setText(data.getWallet().getUser().getPhone());
                tvRegister.setVisibility(View.GONE);
            }
        }

    }
}
