/*
 * Presenter contract for the renewal screen: submit an extension and load the price ratio.
 */
package vn.prireza.vnm.ui.renewal;

import vn.prireza.vnm.ui.base.MvpPresenter;

public interface RenewalMvpPresenter<V extends RenewalMvpView> extends MvpPresenter<V> {
    void renewal(int bookingId, int times);

    void getRatio();
}
