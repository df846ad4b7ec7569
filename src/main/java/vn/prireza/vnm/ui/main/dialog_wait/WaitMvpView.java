/*
 * View contract the wait presenter calls back with the server message after a successful update.
 */
package vn.prireza.vnm.ui.main.dialog_wait;

import vn.prireza.vnm.ui.base.MvpView;

public interface WaitMvpView extends MvpView {

    void activeOrCancelSuccess(String message);
}
