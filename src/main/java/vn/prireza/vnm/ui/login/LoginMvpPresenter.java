/*
 * Login actions the login screen can ask of its presenter: a phone-number check with an integer
 * type, and sign-in with a Zalo or Facebook request. They are added to the base MvpPresenter
 * contract and bound to views of type LoginMvpView.
 */
package vn.prireza.vnm.ui.login;

import vn.prireza.vnm.data.network.model.request.FacebookRequest;
import vn.prireza.vnm.data.network.model.request.ZaloRequest;
import vn.prireza.vnm.ui.base.MvpPresenter;

public interface LoginMvpPresenter<V extends LoginMvpView> extends MvpPresenter<V> {
    void checkPhoneNumber(String phone, int intType);

    void loginZalo(ZaloRequest zaloRequest);

    void loginFacebook(FacebookRequest facebookRequest);
}
