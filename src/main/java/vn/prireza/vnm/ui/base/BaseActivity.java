/*
 * Base activity implementing the MvpView callbacks shared by every screen: a progress dialog for
 * loading, toasts for errors and messages, connectivity and keyboard helpers, a session-expiry
 * jump and a one-second double-tap guard. Subclasses must call super.onCreate before
 * getActivityComponent, since the component holding their presenter is created there from this
 * activity's module and the application component.
 */
package vn.prireza.vnm.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;
import vn.prireza.vnm.MvpApp;
import vn.prireza.vnm.R;
import vn.prireza.vnm.di.component.ActivityComponent;
import vn.prireza.vnm.di.component.DaggerActivityComponent;
import vn.prireza.vnm.di.module.ActivityModule;
import vn.prireza.vnm.ui.select_user.SelectUserActivity;

/**
 * Builds the activity component in onCreate and binds the views as soon as the content view is
 * set. Subclasses call setUp themselves.
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    private static final long DOUBLE_CLICK_WINDOW = 1000;

    private ActivityComponent mActivityComponent;
    private ProgressDialog mProgressDialog;
    /**
     * Starts one window in the past so the very first tap is never counted as a double click: now
     * minus minus 1000 is at least 1000, never below the window.
     */
    private long mLastClickTime = -DOUBLE_CLICK_WINDOW;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((MvpApp) getApplication()).getComponent())
                .build();
    }

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding here means views are ready right after a subclass calls setContentView with a
        // layout id; the View and LayoutParams overloads do not bind.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {
        // Dismisses any dialog still showing first, so repeated calls never stack dialogs or lose
        // the reference to one on screen.
        hideLoading();
        // Indeterminate and not cancelable, so only hideLoading removes it.
        mProgressDialog = ProgressDialog.show(this, null, getString(R.string.loading), true, false);
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onError(int resId) {
        onError(getString(resId));
    }

    @Override
    public void onError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(int resId) {
        showMessage(getString(resId));
    }

    @Override
    public boolean isNetworkConnected() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The presenter has already cleared the stored session; the user signs in again.
     */
    @Override
    public void openActivityOnTokenExpire() {
        // NEW_TASK with CLEAR_TASK drops every activity of the task, so back cannot return to a
        // signed-in screen.
        startActivity(new Intent(this, SelectUserActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public boolean isDoubleClick() {
        // elapsedRealtime counts from boot and is unaffected by wall-clock changes, so setting the
        // clock cannot break the window.
        long now = SystemClock.elapsedRealtime();
        // Example: taps at 5000 and 5600 ms give 600 < 1000, a double click; taps at 5000 and 6200
        // do not. The time is stored on every call, so continued rapid tapping keeps returning
        // true.
        boolean doubleClick = now - mLastClickTime < DOUBLE_CLICK_WINDOW;
        mLastClickTime = now;
        return doubleClick;
    }

    /**
     * Subclasses call it themselves once views and presenter are ready; the base never invokes it.
     */
    protected abstract void setUp();
}
