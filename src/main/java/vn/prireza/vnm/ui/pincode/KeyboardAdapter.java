/*
 * Puts a list of integers into RecyclerView rows, where each row shows one number and reports taps
 * through an IOnClickListerner. The overrides supply the row layout, build one holder per row view
 * and fill it by position. Each holder writes its number into tv_number and forwards clicks with
 * the row's current adapter position.
 */
package vn.prireza.vnm.ui.pincode;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import vn.prireza.vnm.R;
import vn.prireza.vnm.ui.adapter.BaseRecyclerAdapter;
import vn.prireza.vnm.ui.interfaces.IOnClickListerner;

public class KeyboardAdapter extends BaseRecyclerAdapter<Integer, KeyboardAdapter.KeyboardViewHolder> {
    private IOnClickListerner mListerner;

    public KeyboardAdapter(List<Integer> items, IOnClickListerner listerner) {
        super(items);
        this.mListerner = listerner;
    }

    @Override
    public KeyboardViewHolder onCreateBasicViewHolder(View view) {
        return new KeyboardViewHolder(view);
    }

    @Override
    public void onBindBasicItemView(KeyboardViewHolder holder, int position) {
        // The item goes to fillData unchanged, and String.valueOf turns a null Integer into the
        // text "null" rather than failing.
        holder.fillData(getItem(position));
    }

    public class KeyboardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_number)
        TextView tv_number;

        public KeyboardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void fillData(Integer model) {
            tv_number.setText(String.valueOf(model));
            // The listener is created again on every bind and reads getAdapterPosition only at tap
            // time, so a recycled row reports the position it holds now. With a null listener,
            // taps do nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListerner != null) {
                        mListerner.OnClick(getAdapterPosition(), v);
                    }
                }
            });
        }
    }

    @Override
    protected int getLayoutResourceItem() {
        return R.layout.item_keyboard;
    }
}
