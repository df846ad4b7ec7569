/*
 * Base for dialog fragments that act as MvpViews: onCreateView inflates the subclass layout, binds
 * it, then runs init before setUp, so whatever init reads from the saved bundle is in place when
 * setUp runs. Every view callback and the activity component come from the host, which must be a
 * BaseActivity.
 */
package vn.prireza.vnm.ui.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import vn.prireza.vnm.di.component.ActivityComponent;

/**
 * Inflates the dialog's layout, binds its views, then calls init and setUp. Loading, messages
 * and the session end go through the host activity.
 */
public abstract class BaseDialog extends DialogFragment implements MvpView {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        View view = inflater.inflate(getLayoutResource(), container, false);
        ButterKnife.bind(this, view);
        init(savedInstanceState, view);
        setUp(view);
        return view;
    }

    public ActivityComponent getActivityComponent() {
        return getBaseActivity().getActivityComponent();
    }

    private BaseActivity getBaseActivity() {
        // A host that is not a BaseActivity fails with ClassCastException, and before attach or
        // after detach getActivity returns null, so every delegating method would throw
        // NullPointerException.
        return (BaseActivity) getActivity();
    }

    @Override
    public void showLoading() {
        getBaseActivity().showLoading();
    }

    @Override
    public void hideLoading() {
        getBaseActivity().hideLoading();
    }

    @Override
    public void onError(int resId) {
        getBaseActivity().onError(resId);
    }

    @Override
    public void onError(String message) {
        getBaseActivity().onError(message);
    }

    @Override
    public void showMessage(String message) {
        getBaseActivity().showMessage(message);
    }

    @Override
    public void showMessage(int resId) {
        getBaseActivity().showMessage(resId);
    }

    @Override
    public boolean isNetworkConnected() {
        return getBaseActivity().isNetworkConnected();
    }

    @Override
    public void hideKeyboard() {
        getBaseActivity().hideKeyboard();
    }

    @Override
    public void openActivityOnTokenExpire() {
        getBaseActivity().openActivityOnTokenExpire();
    }

    @Override
    public boolean isDoubleClick() {
        // Shares the host's timer, so a tap in the dialog and one on the activity within a second
        // count as a double click.
        return getBaseActivity().isDoubleClick();
    }

    @LayoutRes
    protected abstract int getLayoutResource();

    protected abstract void init(Bundle savedInstanceState, View view);

    protected abstract void setUp(View view);
}
