/*
 * Shows a paged, pull-to-refresh list of notifications. onCreate injects and attaches the
 * presenter, sets up the list and adapter, registers an endless-scroll listener that asks for
 * further pages, and requests page 1. The presenter answers through getNotificationSuccess, which
 * appends each non-empty page to the adapter. Pulling to refresh empties the adapter, resets the
 * scroll listener and requests page 1 again. The presenter is detached in onDestroy.
 */
package vn.prireza.vnm.ui.notification;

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
import vn.prireza.vnm.data.network.model.response.Notification;
import vn.prireza.vnm.ui.adapter.EndlessRecyclerViewScrollListener;
import vn.prireza.vnm.ui.base.BaseActivity;
import vn.prireza.vnm.ui.interfaces.IOnClickListerner;
import vn.prireza.vnm.utils.SetupRvUtils;

public class NotificationActivity extends BaseActivity implements NotificationMvpView {

    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.rv_notification)
    RecyclerView rvNotification;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @Inject
    NotificationMvpPresenter<NotificationMvpView> mPresenter;

    private NotificationAdapter mAdapter;
    private EndlessRecyclerViewScrollListener mScrollListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification2);
        // Injection has to come before onAttach, because mPresenter stays null until the component
        // fills it.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        tvTitleToolbar.setText(getString(R.string.act_notification_title));
        SetupRvUtils.setupLinearLayoutWithDividerRecyclerView(this, rvNotification);
        mAdapter = new NotificationAdapter(new ArrayList<>(), new IOnClickListerner() {
            @Override
            public void OnClick(int position, View view) {

            }
        });
        rvNotification.setAdapter(mAdapter);
        // The cast needs the layout manager installed by SetupRvUtils above to be a
        // LinearLayoutManager, so that setup call must come first.
        mScrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) rvNotification.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Each page request goes through the presenter; its result arrives later in
                // getNotificationSuccess.
                mPresenter.getNotification(page);
            }
        };
        rvNotification.addOnScrollListener(mScrollListener);
        mPresenter.getNotification(1);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshNotify();
            }
        });
    }


    private void refreshNotify() {
        mAdapter.setDataSet(new ArrayList<>());
        // Resets the scroll listener's paging state together with the adapter's data, so paging
        // starts over with the page 1 request below.
        mScrollListener.resetState();
        mPresenter.getNotification(1);
    }

    @Override
    protected void setUp() {

    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }


    @Override
    public void getNotificationSuccess(Notification notification) {
        // Stops the refresh spinner whether the page came from a pull or from scrolling; the null
        // check covers a call made after the views have been cleared.
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // An empty page adds no items; instead mAdapter.loaded is called 100 ms later through a
        // Handler on the looper of the calling thread, which here is the ui scheduler's thread.
        if (notification.getData().size() == 0 || notification.getData().isEmpty()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mAdapter.loaded();
                }
            }, 100);
        } else {
            mAdapter.addItems1(notification.getData());
        }
    }

    @OnClick(R.id.rlt_back)
    public void onViewClicked() {
        onBackPressed();
    }
}
