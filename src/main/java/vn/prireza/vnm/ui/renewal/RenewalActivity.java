/*
 * Shows a booking's details and lets the user extend it by 15, 30 or 45 minutes, recomputing the
 * new end time and prices whenever the spinner changes. onCreate attaches the presenter and asks
 * it for the ratio, and the presenter answers through getRatioSuccess, which parses the booking
 * from the intent and fills the views. The renew button sends the booking id and the chosen
 * minutes to the presenter. renewalSuccess shows the server message and closes the screen.
 */
package vn.prireza.vnm.ui.renewal;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import vn.prireza.vnm.R;
import vn.prireza.vnm.data.network.model.response.Booking;
import vn.prireza.vnm.ui.base.BaseActivity;
import vn.prireza.vnm.utils.AppUtils;
import vn.prireza.vnm.utils.GsonUtils;

public class RenewalActivity extends BaseActivity implements RenewalMvpView {
    private static final String TAG = "RenewalActivity";
    /**
     * Intent extra key whose value is the booking serialized as JSON, which getRatioSuccess parses
     * into data.
     */
    public static final String KEY_BOOK_DATA = "BOOK_DATA";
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
    TextView tvProvider;
    @BindView(R.id.tv_amount_renewal)
    TextView tvAmountRenewal;
    @BindView(R.id.tv_amount_total)
    TextView tvAmountTotal;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.tv_schedule_new)
    TextView tv_schedule_new;
    @BindView(R.id.spinner_time)
    Spinner spinner_time;
    @Inject
    RenewalMvpPresenter<RenewalMvpView> mPresenter;

    /**
     * Booking parsed from the intent; it is null until getRatioSuccess runs, so the renew button
     * must not be handled before then.
     */
    private Booking.Data data;
    /**
     * Extension length chosen in the spinner; it stays 0 until a selection arrives.
     */
    private int minutes = 0;
    /**
     * Divisor applied to every displayed amount, set from the presenter.
     */
    private int ratio = 0;
    /**
     * Number of 15-minute blocks chosen, used to multiply the renewal price.
     */
    private int unit = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renewal);
        getActivityComponent().inject(this);
        // Attaching must come before getRatio at the end, since getRatio reports straight back
        // through the attached view.
        mPresenter.onAttach(this);
        tvTitleToolbar.setText(getString(R.string.act_renewal_title));

        spinner_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Positions 0 and 1 map to 15 and 30 minutes; any other position falls through to
                // 45 minutes and three units.
                switch (position) {
                    case 0:
                        minutes = 15;
                        unit = 1;
                        break;
                    case 1:
                        minutes = 30;
                        unit = 2;
                        break;
                    default:
                        minutes = 45;
                        unit = 3;
                }

                // Skips the recalculation when a selection arrives before getRatioSuccess has
                // loaded the booking and a nonzero ratio.
                if (data != null && ratio != 0) {
                    String mTime = String.format(getString(R.string.new_end_time), AppUtils.sumTime(data.getEnd_time_real(), minutes));
                    tv_schedule_new.setText(mTime);
                    // Example: position 1 gives unit 2, so with a renewal price of 50000 and a
                    // ratio of 1000 the amount passed is 2 × 50000 / 1000 = 100.
                    String mRenewal = String.format(getString(R.string.price_renewal), AppUtils.formatNumber(unit * data.getService().getPrice_renewal() / ratio));

                    tvAmountRenewal.setText(mRenewal);
                    // The booking amount is added before dividing, so with an amount of 200000 the
                    // same example gives (100000 + 200000) / 1000 = 300.
                    String mPrice = String.format(getString(R.string.price_total), AppUtils.formatNumber((unit * data.getService().getPrice_renewal() + data.getAmount()) / ratio));
                    tvAmountTotal.setText(mPrice);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Called last so that the listener and the presenter are in place before getRatioSuccess
        // fills the views.
        mPresenter.getRatio();
    }

    @Override
    protected void setUp() {

    }

    @OnClick({R.id.rlt_back, R.id.btn_renewal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlt_back:
                onBackPressed();
                break;
            case R.id.btn_renewal:
                List<String> staffIds = new ArrayList<>();
                for (Booking.User user : data.getStaffs()) {
                    staffIds.add(String.valueOf(user.getId()));
                }

                // data.getId() relies on getRatioSuccess having run; minutes is 0 if no spinner
                // selection has arrived yet.
                mPresenter.renewal(data.getId(), minutes);
                break;
        }
    }

    @Override
    public void renewalSuccess(String message) {
        Toast.makeText(RenewalActivity.this, message, Toast.LENGTH_SHORT).show();
        // The screen closes only on success; the error path in the presenter does not call this
        // method.
        finish();
    }

    @Override
    public void getRatioSuccess(int ratio) {
        this.ratio = ratio;
        // The booking is parsed here rather than in onCreate, so data stays null until the ratio
        // arrives.
        data = GsonUtils.getInstance().fromJson(getIntent().getStringExtra(KEY_BOOK_DATA), Booking.Data.class);
        tvScheduleTime.setText(data.getStart_time_real() + " - " + data.getEnd_time_real());

        // minutes may still be 0 here, which makes the new end time equal the current one until a
        // spinner selection recomputes it.
        String mTime = String.format(getString(R.string.new_end_time), AppUtils.sumTime(data.getEnd_time_real(), minutes));
        tv_schedule_new.setText(mTime);

        tvIdBook.setText(data.getCode_book());
        tvIdUser.setText(data.getGroup().getCode_group());
        // Expects at least one staff entry and shows the first staff member's phone.
        tvPhone.setText(data.getStaffs().get(0).getPhone());
        tvAddress.setText(data.getAddress());
        // The prices here use a single unit, matching the spinner's first position.
        String mRenewal = String.format(getString(R.string.price_renewal), AppUtils.formatNumber(data.getService().getPrice_renewal() / ratio));
        tvAmountRenewal.setText(mRenewal);
        String mPrice = String.format(getString(R.string.price_total), AppUtils.formatNumber((data.getService().getPrice_renewal() + data.getAmount()) / ratio));
        tvAmountTotal.setText(mPrice);
        String mData = String.format(getResources().getString(R.string.service_book), data.getService().getName());
        tvProvider.setText(mData);
    }
}
