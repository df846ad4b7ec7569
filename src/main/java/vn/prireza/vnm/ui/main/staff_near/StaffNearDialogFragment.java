/*
 * Shows a searchable list of staff near given coordinates and reports each row selection to the
 * caller's listener. init attaches the presenter, sets up search and the list, then requests staff
 * near the point; the reply arrives in getStaffsSuccess. setStaffCheck can instead show the
 * caller's users, replacing any adapter after a delay.
 */
package vn.prireza.vnm.ui.main.staff_near;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import vn.prireza.vnm.R;
import vn.prireza.vnm.data.network.model.request.StaffNearRequest;
import vn.prireza.vnm.data.network.model.response.SignInUser;
import vn.prireza.vnm.ui.base.BaseDialog;
import vn.prireza.vnm.ui.interfaces.IOnClickListerner;
import vn.prireza.vnm.ui.interfaces.IOnSelectStaffListener;
import vn.prireza.vnm.ui.interfaces.IOnSelectStaffListener1;
import vn.prireza.vnm.ui.main.StaffNearAdapter;
import vn.prireza.vnm.utils.KeyboardUtils;
import vn.prireza.vnm.utils.SetupRvUtils;

public class StaffNearDialogFragment extends BaseDialog implements StaffNearMvpView {
    @BindView(R.id.sv_staff)
    SearchView svStaff;
    @BindView(R.id.rv_staff_near)
    RecyclerView rvStaffNear;

    @Inject
    StaffNearMvpPresenter<StaffNearMvpView> mPresenter;

    private IOnClickListerner mIOnClickListerner;
    private double latitude;
    private double longitude = 0;
    private List<SignInUser> data;
    private IOnSelectStaffListener1 mListerner;
    /**
     * Stays null until setStaffCheck's delayed task or the first getStaffsSuccess builds it, so
     * search and both builders check it first.
     */
    private StaffNearAdapter mStaffNearAdapter;

    public void setmIOnClickListerner(IOnClickListerner mIOnClickListerner) {
        this.mIOnClickListerner = mIOnClickListerner;
    }

    /**
     * The arguments go into fields, not into a Bundle, so a dialog the system recreates closes at
     * once. setStaffCheck shows users, while getStaffsSuccess shows the list the server returns.
     */
    public static StaffNearDialogFragment newInstance(List<SignInUser> users, IOnSelectStaffListener1 onSelectStaffListener, double latitude, double longitude) {
        StaffNearDialogFragment fragment = new StaffNearDialogFragment();
        fragment.data = users;
        fragment.mListerner = onSelectStaffListener;
        fragment.latitude = latitude;
        fragment.longitude = longitude;
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_staff_near_dialog;
    }

    @Override
    protected void init(Bundle bundle, View view) {
        // Injection must come before onAttach, which needs mPresenter; since attaching precedes
        // the listener check, a dialog that dismisses at once has still attached the presenter.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        // a dialog the system recreates has lost its caller's listeners, so it closes
        if (mListerner == null) {
            dismiss();
            return;
        }

        // Submitting and each text change both filter the adapter by the query, and returning
        // false keeps the SearchView's default handling; text typed before an adapter exists is
        // not applied later.
        svStaff.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                if (mStaffNearAdapter != null) {
                    mStaffNearAdapter.getFilter().filter(s);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                if (mStaffNearAdapter != null) {
                    mStaffNearAdapter.getFilter().filter(s);
                }
                return false;
            }
        });

        getDialog().setCanceledOnTouchOutside(true);
        KeyboardUtils.hideSoftInput(getActivity());
        SetupRvUtils.setupLinearLayoutWithDividerRecyclerView(getActivity(), rvStaffNear);
        // The request carries the coordinates given to newInstance; the reply reaches
        // getStaffsSuccess.
        mPresenter.getStaffNear(new StaffNearRequest(latitude, longitude));
    }

    @Override
    protected void setUp(View view) {

    }

    @OnClick(R.id.tv_close)
    public void onClick(View view) {
        // Closes first, then reports the value 1 with no view to the listener set through
        // setmIOnClickListerner.
        dismiss();
        mIOnClickListerner.OnClick(1, null);
    }

    public void setStaffCheck(List<SignInUser> staffCheck) {
        // new Handler() uses the calling thread's looper, normally the main thread; the 100 ms
        // delayed task replaces any existing adapter.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mStaffNearAdapter = new StaffNearAdapter(data, staffCheck, new IOnSelectStaffListener() {
                    @Override
                    public void OnClick(int position, View view, boolean isCheck) {
                        if (mListerner != null) {
                            mListerner.OnClick(mStaffNearAdapter.getItem(position), isCheck);
                        }
                    }
                });

                // rvStaffNear is null after unbind, so a task that fires once the view is gone
                // keeps the adapter but shows nothing.
                if (rvStaffNear != null) {
                    rvStaffNear.setAdapter(mStaffNearAdapter);
                }
            }
        }, 100);
    }

    @Override
    public void getStaffsSuccess(List<SignInUser> list) {
        // Only the first reply builds an adapter, passing the list in both places where
        // setStaffCheck passes data and staffCheck; later replies are ignored.
        if (mStaffNearAdapter == null) {
            mStaffNearAdapter = new StaffNearAdapter(list, list, new IOnSelectStaffListener() {
                @Override
                public void OnClick(int position, View view, boolean isCheck) {
                    if (mListerner != null) {
                        mListerner.OnClick(mStaffNearAdapter.getItem(position), isCheck);
                    }
                }
            });

            if (rvStaffNear != null) {
                rvStaffNear.setAdapter(mStaffNearAdapter);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Detach before the view goes, so that the presenter's callbacks, which check
        // isViewAttached, stop reaching this dialog.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
