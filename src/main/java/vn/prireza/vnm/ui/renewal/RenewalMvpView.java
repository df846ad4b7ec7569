/*
 * Callbacks the presenter uses to deliver the renewal result and the stored ratio to the screen.
 */
package vn.prireza.vnm.ui.renewal;

import vn.prireza.vnm.ui.base.MvpView;

public interface RenewalMvpView extends MvpView {
    void renewalSuccess(String message);

    void getRatioSuccess(int ratio);
}
