/*
 * Operations the PIN screen asks of its presenter: check or create a PIN for a phone number, load
 * the stored user, and register a push token.
 */
package vn.prireza.vnm.ui.pincode;

import vn.prireza.vnm.ui.base.MvpPresenter;

public interface PincodeMvpPresenter<V extends PincodeMvpView> extends MvpPresenter<V> {
    void checkPassword(String phone, String password);

    void createPassword(String phone, String password, int type);

    void getUser();

    void tokenFirebase(String token);
}
