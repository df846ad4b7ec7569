/*
 * Shows a booking's amount divided by value, a staff rating bar and a text box, and on submit
 * hands the rating, booking id and text to the caller's listener, then closes. newInstance fills
 * fields that init reads once the layout is bound, and init then injects the presenter and
 * attaches this view to it. The rating leaves only through OnRatingListener; rateBook is not
 * called here.
 */
package vn.prireza.vnm.ui.main.dialog_rate;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import vn.prireza.vnm.R;
import vn.prireza.vnm.data.network.model.response.Booking;
import vn.prireza.vnm.ui.base.BaseDialog;
import vn.prireza.vnm.utils.AppUtils;

public class RateDialogFragment extends BaseDialog implements RateMvpView {

    /**
     * Filled by the injection call in init, so it stays null when init returns early.
     */
    @Inject
    RateMvpPresenter<RateMvpView> mPresenter;

    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.rb_staff)
    RatingBar rbStaff;
    @BindView(R.id.edt_content)
    EditText edtContent;

    private OnRatingListener mOnRatingListener;
    private Booking.Data data;
    /**
     * Divisor applied to the booking amount before it is formatted.
     */
    private int value;

    /**
     * Values are stored in fields, not in arguments: a fragment recreated by the system has none of
     * them and closes at once (the main screen offers the rating again when it resumes).
     */
    public static RateDialogFragment newInstance(Booking.Data data, OnRatingListener onRatingListener, int value) {
        RateDialogFragment fragment = new RateDialogFragment();
        fragment.data = data;
        fragment.mOnRatingListener = onRatingListener;
        fragment.value = value;
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_rate_dialog;
    }

    @Override
    protected void init(Bundle bundle, View root) {
        // Checked before injection, so a dialog without a listener closes before any presenter is
        // attached.
        if (mOnRatingListener == null) {
            dismiss();
            return;
        }
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);

        // For example, an amount of 300000 with value 4 gives 75000.0.
        String total = String.format(getResources().getString(R.string.price_vnd), AppUtils.formatNumber(data.getAmount() / value));
        tvTotalPrice.setText(total);
    }

    @Override
    public void rateSuccess(String message) {

    }

    @Override
    protected void setUp(View view) {

    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        String content = edtContent.getText().toString();
        // The text goes out as typed, untrimmed and possibly empty; the listener runs before
        // dismiss, while the views are still bound.
        mOnRatingListener.rate(rbStaff.getRating(), data.getId(), content);
        dismiss();
    }

    public interface OnRatingListener {
        void rate(float rate, int id, String content);
    }
}
