/*
 * View contract the notification presenter calls with each loaded page; NotificationActivity
 * implements it.
 */
package vn.prireza.vnm.ui.notification;

import vn.prireza.vnm.data.network.model.response.Notification;
import vn.prireza.vnm.ui.base.MvpView;

public interface NotificationMvpView extends MvpView {
    void getNotificationSuccess(Notification notification);
}
