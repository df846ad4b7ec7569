/*
 * Dialog that shows a completed rating: the score on a RatingBar, the written content and a price
 * per staff member. newInstance stores a RateTing and a ratio as arguments. init reads them back
 * and fills the three views. The submit button only dismisses the dialog.
 */
package vn.prireza.vnm.ui.staff.complete_rate;

import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import vn.prireza.vnm.R;
import vn.prireza.vnm.data.network.model.response.RateTing;
import vn.prireza.vnm.ui.base.BaseDialog;
import vn.prireza.vnm.utils.AppUtils;

public class CompleteRateDialogFragment extends BaseDialog {

    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    @BindView(R.id.rb_staff)
    RatingBar rbStaff;

    @BindView(R.id.edt_content)
    TextView edtContent;

    private RateTing mData;
    /**
     * Divisor for the amount, read from the RATIO argument.
     */
    private int value;

    /**
     * Both values go into the arguments and are read in init, so a dialog the system recreates has
     * them too.
     */
    public static CompleteRateDialogFragment newInstance(RateTing rateTing, int ratio) {

        CompleteRateDialogFragment fragment = new CompleteRateDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("DATA", rateTing);
        args.putInt("RATIO", ratio);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_complete_rate_dialog;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        mData = getArguments().getParcelable("DATA");
        value = getArguments().getInt("RATIO");
        rbStaff.setRating((float) mData.getScore());
        edtContent.setText(mData.getContent());

        // The amount is divided by the staff count, then by the ratio. For example, an amount of
        // 600000 with 3 staff and a ratio of 1000 gives 200.
        double price = mData.getData().getAmount() / mData.getNumber_staff() / value;
        // The result is formatted by AppUtils.formatNumber and inserted into the price_vnd
        // pattern.
        String total = String.format(getResources().getString(R.string.price_vnd), AppUtils.formatNumber(price));
        tvTotalPrice.setText(total);
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        dismiss();
    }
}
