/*
 * Callbacks the login presenter uses to open the PIN screen or show a social-account info dialog
 * with a status code and email.
 */
package vn.prireza.vnm.ui.login;

import vn.prireza.vnm.ui.base.MvpView;

public interface LoginMvpView extends MvpView {
    void openPinCode();

    void dialogUpdateInfoFacebook(int  status, String email);

    void dialogUpdateInfoZalo(int status, String email);
}
