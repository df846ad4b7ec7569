package vn.prireza.vnm.ui.forgot_password;

import vn.prireza.vnm.ui.base.MvpView;

public interface ForgotPasswordMvpView extends MvpView {
    void createTokenSuccess(String message);

    void resetPasswordSuccess(String message);
}
