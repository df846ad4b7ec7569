/*
 * The two screens the splash presenter can route to after loading.
 */
package vn.prireza.vnm.ui.splash;

import vn.prireza.vnm.ui.base.MvpView;

public interface SplashMvpView extends MvpView {
    void openPincodeActivity(int type);

    void openSelectUserActivity();
}
