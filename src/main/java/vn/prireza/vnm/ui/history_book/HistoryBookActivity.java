/*
 * Shows a paged, pull-to-refresh list of past bookings and hands the chosen one's address, service
 * and staff back to the screen that started it. onCreate runs setUp, which injects and attaches
 * the presenter and asks it for the stored user. The adapter and the refresh listener only exist
 * once findUserSuccess runs, and that method then requests page 1. Further pages come from the
 * endless scroll listener, and every page arrives in getHistorySucess. Tapping a row's register
 * view puts that booking into the launching intent and finishes with RESULT_OK.
 */
package vn.prireza.vnm.ui.history_book;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import javax.inject.Inject;

import vn.prireza.vnm.R;
import vn.prireza.vnm.data.network.model.response.BaseResponse;
import vn.prireza.vnm.data.network.model.response.Booking;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.ui.adapter.EndlessRecyclerViewScrollListener;
import vn.prireza.vnm.ui.base.BaseActivity;
import vn.prireza.vnm.ui.interfaces.IOnClickListerner;
import vn.prireza.vnm.utils.GsonUtils;
import vn.prireza.vnm.utils.SetupRvUtils;

public class HistoryBookActivity extends BaseActivity implements HistoryBookMvpView, IOnClickListerner {

    @Inject
    HistoryBookMvpPresenter<HistoryBookMvpView> mPresenter;

    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Holds the paging state; it must be reset whenever the list is emptied, as refreshBook does,
     * so that paging starts over.
     */
    private EndlessRecyclerViewScrollListener mScrollListener;
    private HistoryBookAdapter mHistoryBookAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_book);
        setUp();
        tvTitleToolbar.setText(getString(R.string.act_history_book_title));
    }

    /**
     * Pull-to-refresh empties the list, resets the scroll listener's state and reloads page 1, so
     * the new list is built from the first page again.
     */
    private void refreshBook() {
        mHistoryBookAdapter.setDataSet(new ArrayList<>());
        mScrollListener.resetState();
        mPresenter.history(1);
    }

    @Override
    protected void setUp() {
        // Injection must come first, because mPresenter is null until inject runs. onAttach must
        // precede findUser, whose result is delivered to the attached view.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        mPresenter.findUser();
        // onLoadMore forwards the page number that the listener asks for straight to the
        // presenter's history call.
        mScrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) rvHistory.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                mPresenter.history(page);
            }

        };
        rvHistory.addOnScrollListener(mScrollListener);
    }

    @Override
    public void getHistorySucess(Booking booking) {
        try {
            if (swipeLayout != null) {
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
            }
            // A null data list throws here and is handled by the catch below.
            if (booking.getData().size() == 0 || booking.getData().isEmpty()) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        mHistoryBookAdapter.loaded();
                    }
                }, 100);
            } else {
                mHistoryBookAdapter.addItems1(booking.getData());
                rvHistory.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException e) {
            // A response without its data list ends the loading and shows the server's message.
            mHistoryBookAdapter.loaded();
            onError(booking.getMessage());
        }
    }

    @Override
    public void findUserSuccess(SignInData signInData) {
        // The adapter is built here rather than in setUp because the row form depends on the
        // stored user. Type id 3 passes true as the adapter's isCustomer flag, and any other type
        // passes false.
        SetupRvUtils.setupLinearLayoutRecyclerView(this, rvHistory);
        if (signInData.getUser().getType_id() == 3) {
            mHistoryBookAdapter = new HistoryBookAdapter(new ArrayList<>(), this, true);
        } else {
            mHistoryBookAdapter = new HistoryBookAdapter(new ArrayList<>(), this, false);
        }
        rvHistory.setAdapter(mHistoryBookAdapter);
        // Refresh is wired only after the adapter exists, since refreshBook uses both the adapter
        // and the scroll listener.
        swipeLayout.setOnRefreshListener(this::refreshBook);
        mPresenter.history(1);
    }

    @Override
    public void getRatioSuccess(int ratio) {

    }

    @Override
    public void showReasonDialog() {

    }

    @Override
    public void startMeeting(BaseResponse response) {

    }

    @Override
    public void waitBooking(ArrayList<Integer> ids) {

    }

    @OnClick(R.id.rlt_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void OnClick(int position, View view) {
        // Reuses the intent that started this activity to carry the result. The staff list is
        // turned into JSON so the caller receives it as a single string extra.
        Booking.Data data = mHistoryBookAdapter.getItem(position);
        Intent intent = getIntent();
        intent.putExtra("KEY_ADDRESS", data.getAddress());
        intent.putExtra("KEY_SERVICE", data.getService_id());
        intent.putExtra("KEY_STAFF_ID", GsonUtils.getInstance().toJson(data.getStaffs()));
        setResult(RESULT_OK, intent);
        finish();
    }
}
