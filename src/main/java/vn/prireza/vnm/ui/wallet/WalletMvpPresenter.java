/*
 * Presenter contract for the wallet screen: findUser loads the user, and getWallet loads the
 * wallet list.
 */
package vn.prireza.vnm.ui.wallet;

import vn.prireza.vnm.ui.base.MvpPresenter;

public interface WalletMvpPresenter<V extends WalletMvpView> extends MvpPresenter<V> {

    void getWallet();

    void findUser();
}
