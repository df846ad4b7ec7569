/*
 * Screen that lists the user's transaction history page by page, with pull-to-refresh. onCreate
 * attaches the presenter and asks it for the ratio. The list, its TransactionAdapter and the
 * endless scroll listener are built only in getRatioSuccess, which then requests page 1. Each page
 * arrives in getTransactionSuccess, which stops the refresh spinner and either appends the items
 * or, for an empty page, tells the adapter that loading is done. A refresh clears the list, resets
 * the scroll listener and starts again from page 1.
 */
package vn.prireza.vnm.ui.transaction;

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
import java.util.List;

import javax.inject.Inject;

import vn.prireza.vnm.R;
import vn.prireza.vnm.data.network.model.response.Transaction;
import vn.prireza.vnm.ui.adapter.EndlessRecyclerViewScrollListener;
import vn.prireza.vnm.ui.base.BaseActivity;
import vn.prireza.vnm.ui.interfaces.IOnClickListerner;
import vn.prireza.vnm.utils.SetupRvUtils;

public class TransactionActivity extends BaseActivity implements TransactionMvpView {

    private final static String TAG = "TransactionActivity";

    @Inject
    TransactionMvpPresenter<TransactionMvpView> mPresenter;

    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    private TransactionAdapter mTransactionAdapter;
    /**
     * Requests the next page from the presenter as the user scrolls toward the end of the list. It
     * is created together with the adapter in getRatioSuccess.
     */
    private EndlessRecyclerViewScrollListener mScrollListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction);
        // mPresenter stays null until this injection, so it must come before onAttach.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);


        // The adapter needs the ratio, so the list setup continues in getRatioSuccess instead of
        // here.
        mPresenter.getRatio();
        tvTitleToolbar.setText("Lịch sử giao dịch");


        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshBook();
            }
        });
    }

    /**
     * Expects getRatioSuccess to have run already, since it uses the adapter and scroll listener
     * created there.
     */
    private void refreshBook() {
        // The list is emptied and the scroll listener reset before page 1 is fetched, so new
        // results are not appended after stale rows.
        mTransactionAdapter.setDataSet(new ArrayList<>());
        mScrollListener.resetState();
        mPresenter.getTransactions(1);
    }

    @Override
    protected void setUp() {

    }

    @OnClick(R.id.rlt_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void getTransactionSuccess(List<Transaction.Data> datas) {
        if (swipeLayout != null && swipeLayout.isRefreshing()){
            swipeLayout.setRefreshing(false);
        }
        if(datas.size() == 0 || datas.isEmpty()){
            // For an empty page, the adapter's loaded is called 100 ms later through a Handler on
            // the calling thread's looper.
            new Handler().postDelayed(() -> mTransactionAdapter.loaded(), 100);

        }else {
            // A non-empty page is appended with addItems1, and the list is made visible.
            mTransactionAdapter.addItems1(datas);
            rvHistory.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getRatioSuccess(int value) {
        SetupRvUtils.setupLinearLayoutRecyclerView(this, rvHistory);

        // The row click callback is empty, so tapping a transaction does nothing.
        mTransactionAdapter = new TransactionAdapter(new ArrayList<>(), new IOnClickListerner() {
            @Override
            public void OnClick(int position, View view) {

            }
        }, value);
        rvHistory.setAdapter(mTransactionAdapter);
        // Stops any spinner still showing before the first page is requested.
        swipeLayout.setRefreshing(false);

        // The cast requires rvHistory to have a LinearLayoutManager at this point, or it throws
        // ClassCastException.
        mScrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) rvHistory.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The page number comes from the scroll listener. Page 1 is requested directly
                // below and again on refresh.
                mPresenter.getTransactions(page);
            }
        };
        rvHistory.addOnScrollListener(mScrollListener);

        mPresenter.getTransactions(1);
    }
}
