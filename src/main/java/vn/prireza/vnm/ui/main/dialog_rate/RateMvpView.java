/*
 * Rating-dialog view contract; rateSuccess carries a message back to the view.
 */
package vn.prireza.vnm.ui.main.dialog_rate;

import vn.prireza.vnm.ui.base.MvpView;

public interface RateMvpView extends MvpView {

    void rateSuccess(String mes);
}
