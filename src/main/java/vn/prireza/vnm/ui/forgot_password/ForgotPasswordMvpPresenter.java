package vn.prireza.vnm.ui.forgot_password;

import vn.prireza.vnm.ui.base.MvpPresenter;

public interface ForgotPasswordMvpPresenter<V extends ForgotPasswordMvpView> extends MvpPresenter<V> {
    /**
     * Asks for a reset token; phone, type and token are kept for resetPassword.
     */
    void createToken(String phone, int type);

    void resetPassword(String pinCode);
}
