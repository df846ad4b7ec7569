/*
 * View callback that receives the server's message after a successful sign-up.
 */
package vn.prireza.vnm.ui.register;

import vn.prireza.vnm.ui.base.MvpView;

public interface RegisterMvpView extends MvpView {
    void signUpSuccess(String message);
}
