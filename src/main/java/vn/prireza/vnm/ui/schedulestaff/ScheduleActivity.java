/*
 * Staff schedule screen, built on the history-book layout, view and presenter. setUp injects and
 * attaches the presenter, wires the list, and loads bookings through mPresenter.schedule(), which
 * is also the pull-to-refresh action. Row taps start or finish a meeting. When finishing needs a
 * reason, the presenter calls showReasonDialog, which resends finish for the booking saved at the
 * tap. A started meeting triggers a reload, and getHistorySucess replaces the adapter data.
 */
package vn.prireza.vnm.ui.schedulestaff;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import javax.inject.Inject;

import vn.prireza.vnm.R;
import vn.prireza.vnm.data.network.model.response.BaseResponse;
import vn.prireza.vnm.data.network.model.response.Booking;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.ui.base.BaseActivity;
import vn.prireza.vnm.ui.history_book.HistoryBookMvpPresenter;
import vn.prireza.vnm.ui.history_book.HistoryBookMvpView;
import vn.prireza.vnm.ui.interfaces.IOnClickItemAccessListerner;
import vn.prireza.vnm.ui.main.dialog_reason.ReasonDialogFragment;
import vn.prireza.vnm.ui.schedule.ScheduleBookAdapter;
import vn.prireza.vnm.utils.SetupRvUtils;

/**
 * The staff member's accepted bookings; each row starts its meeting, then finishes it.
 */
public class ScheduleActivity extends BaseActivity implements HistoryBookMvpView {
    /**
     * Drives schedule, startMeeting and finishMeeting; results return through the
     * HistoryBookMvpView callbacks below.
     */
    @Inject
    HistoryBookMvpPresenter<HistoryBookMvpView> mPresenter;
    private SwipeRefreshLayout swipeLayout;
    private ScheduleBookAdapter mAdapter;
    /**
     * Booking id from the last finish tap, kept so the reason dialog can resend finishMeeting for
     * the same booking.
     */
    private int mIdBook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_book);
        setUp();
    }

    @Override
    protected void setUp() {
        // Injection must come before onAttach and before every mPresenter call below, because the
        // field is null until it runs.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        ((TextView) findViewById(R.id.tv_title_toolbar)).setText(R.string.act_schedule_book_title);
        findViewById(R.id.rlt_back).setOnClickListener(v -> onBackPressed());
        RecyclerView rvHistory = findViewById(R.id.rv_history);
        SetupRvUtils.setupLinearLayoutRecyclerView(this, rvHistory);
        // The list starts empty; rows appear only after getHistorySucess passes the loaded
        // bookings to setDataSet.
        mAdapter = new ScheduleBookAdapter(new ArrayList<>(), new IOnClickItemAccessListerner() {
            @Override
            public void start(int pos) {
                mPresenter.startMeeting(mAdapter.getItem(pos).getId());
            }

            @Override
            public void finish(int pos) {
                mIdBook = mAdapter.getItem(pos).getId();
                mPresenter.finishMeeting(mIdBook, null);
            }

            // Cancel, chat and edit do nothing on this screen; only start and finish are acted on.
            @Override
            public void cancel(int pos) {
            }

            @Override
            public void chat(int pos) {
            }

            @Override
            public void edit(Booking.Data obj) {
            }
        }, true);
        rvHistory.setAdapter(mAdapter);
        swipeLayout = findViewById(R.id.swipe_layout);
        // Refresh uses the same call as the first load, so both end in getHistorySucess.
        swipeLayout.setOnRefreshListener(mPresenter::schedule);
        mPresenter.schedule();
    }

    @Override
    public void getHistorySucess(Booking booking) {
        // Stops the refresh spinner whether the load came from a swipe or from setUp.
        swipeLayout.setRefreshing(false);
        mAdapter.setDataSet(booking.getData());
    }

    @Override
    public void startMeeting(BaseResponse response) {
        Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
        // Reloads the list after the toast so rows show the server's current state.
        mPresenter.schedule();
    }

    @Override
    public void showReasonDialog() {
        // The dialog's callback carries the entered reason, and the request is sent again with it
        // for mIdBook.
        ReasonDialogFragment.newInstance(reason -> mPresenter.finishMeeting(mIdBook, reason))
                .show(getSupportFragmentManager(), null);
    }

    /**
     * The remaining view callbacks are not used by this screen and are left empty.
     */
    @Override
    public void findUserSuccess(SignInData signInData) {
    }

    @Override
    public void getRatioSuccess(int data) {
    }

    @Override
    public void waitBooking(ArrayList<Integer> booking) {
    }
}
