/*
 * Presenter contract for the notification screen; getNotification requests one page, and the
 * activity's callers number pages from 1.
 */
package vn.prireza.vnm.ui.notification;

import vn.prireza.vnm.ui.base.MvpPresenter;

public interface NotificationMvpPresenter<V extends NotificationMvpView> extends  MvpPresenter<V> {
    void getNotification(int page);
}
