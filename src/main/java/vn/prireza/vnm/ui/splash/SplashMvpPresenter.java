/*
 * Presenter contract for the splash screen: a single call fetches settings and picks the next
 * screen.
 */
package vn.prireza.vnm.ui.splash;

import vn.prireza.vnm.ui.base.MvpPresenter;

public interface SplashMvpPresenter<V extends SplashMvpView> extends MvpPresenter<V> {
    /**
     * Stores the conversion value, then routes the view by the stored session, also after an error.
     */
    void getRatio();
}
