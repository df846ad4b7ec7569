/*
 * Shows Transaction.Data items as rows of the item_trasaction layout, in a list whose base adapter
 * supports a footer. Each row shows the creation time, a signed amount divided by the ratio given
 * at construction, a payment method label and the content text. The click listener is stored, but
 * rows attach no click handling of their own.
 */
package vn.prireza.vnm.ui.transaction;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import vn.prireza.vnm.R;
import vn.prireza.vnm.data.network.model.response.Transaction;
import vn.prireza.vnm.ui.adapter.BaseRecyclerViewWithFooterAdapter;
import vn.prireza.vnm.ui.interfaces.IOnClickListerner;
import vn.prireza.vnm.utils.AppUtils;

public class TransactionAdapter extends BaseRecyclerViewWithFooterAdapter<Transaction.Data, TransactionAdapter.BookViewHolder> {
    private IOnClickListerner mListerner;
    /**
     * Ratio that every amount is divided by before display. It is the same for all rows.
     */
    private int value;

    public TransactionAdapter(List<Transaction.Data> dataSet, IOnClickListerner listerner, int value) {
        super(dataSet);
        mListerner = listerner;
        this.value = value;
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
        return R.layout.item_trasaction;
    }

    public class BookViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_id_book)
        TextView tvIdBook;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_method)
        TextView tv_method;
        @BindView(R.id.tv_service)
        TextView tv_service;

        /**
         * Used for outgoing amounts.
         */
        @BindColor(R.color.blue_dark)
        int blue_dark;
        @BindColor(R.color.black_effective)
        int black_effective;

        public BookViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void fillData(Transaction.Data data) {

            tvTime.setText(data.getCreated_at());

            // A getReceive of 0 is shown with a minus sign in blue_dark. Any other value is shown
            // with a plus sign in black_effective.
            if (data.getReceive() == 0){
                // For example, an amount of 50000 with a value of 1000 gives 50, which
                // AppUtils.formatNumber then formats before " TIM" is appended.
                double amount = data.getAmount() / value;
                tvAmount.setText("- " + AppUtils.formatNumber(amount) + " TIM");
                tvAmount.setTextColor(blue_dark);
            }else {
                double amount = data.getAmount() / value;
                tvAmount.setText("+ " + AppUtils.formatNumber(amount) + " TIM");
                tvAmount.setTextColor(black_effective);
            }

            // Method 0 gets the Internet Banking label. Every other value gets the service-use
            // label.
            if (data.getMethod() == 0){
                tv_method.setText("Internet Banking");
            }else {
                tv_method.setText("Sử dụng dịch vụ");
            }

            tv_service.setText(data.getContent());

        }
    }
}
