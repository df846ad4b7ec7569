/*
 * Presenter contract for sign-up; signUp takes the name and phone for the request.
 */
package vn.prireza.vnm.ui.register;

import vn.prireza.vnm.ui.base.MvpPresenter;

public interface RegisterMvpPresenter<V extends RegisterMvpView> extends MvpPresenter<V> {
    void signUp(String name, String phone);
}
