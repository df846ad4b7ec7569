/*
 * Callbacks the wallet presenter uses to push the ratio, the stored user and the wallet list to
 * the screen.
 */
package vn.prireza.vnm.ui.wallet;

import java.util.List;

import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.data.network.model.response.Wallet;
import vn.prireza.vnm.ui.base.MvpView;

public interface WalletMvpView extends MvpView {

    void getListWalletSuccess(List<Wallet> data);

    void findUserSuccess(SignInData user, int ratio);

    void getRatioSuccess(int ratio);
}
