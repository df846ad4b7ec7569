/*
 * Start screen that attaches its presenter and asks it for the conversion value. The presenter
 * then calls back into openPincodeActivity or openSelectUserActivity. Both of those finish the
 * splash, so Back never returns to it.
 */
package vn.prireza.vnm.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import vn.prireza.vnm.R;
import vn.prireza.vnm.ui.base.BaseActivity;
import vn.prireza.vnm.ui.pincode.PincodeActivity;
import vn.prireza.vnm.ui.select_user.SelectUserActivity;

/**
 * Start screen: loads the conversion value, then opens the PIN screen for a stored session or the
 * user-type choice otherwise.
 */
public class SplashActivity extends BaseActivity implements SplashMvpView {

    @Inject
    SplashMvpPresenter<SplashMvpView> mSplashPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Injection and onAttach come before setUp, because setUp calls the presenter right away.
        getActivityComponent().inject(this);
        mSplashPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        mSplashPresenter.getRatio();
    }

    @Override
    public void openPincodeActivity(int type) {
        Intent intent = new Intent(this, PincodeActivity.class);
        // The stored user's type id is passed on under the same key that SelectUserActivity uses.
        intent.putExtra("IS_CUSTOMMER", type);
        startActivity(intent);
        finish();
    }

    @Override
    public void openSelectUserActivity() {
        startActivity(new Intent(this, SelectUserActivity.class));
        finish();
    }
}
