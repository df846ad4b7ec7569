/*
 * Operations every screen offers its presenter: loading indicators, errors and messages by text or
 * string resource, a connectivity check, keyboard hiding, reacting to token expiry and
 * double-click detection.
 */
package vn.prireza.vnm.ui.base;

import android.support.annotation.StringRes;

public interface MvpView {
    void showLoading();

    void hideLoading();

    void onError(@StringRes int resId);

    void onError(String message);

    void showMessage(String message);

    void showMessage(@StringRes int resId);

    boolean isNetworkConnected();

    void hideKeyboard();

    void openActivityOnTokenExpire();

    boolean isDoubleClick();
}
