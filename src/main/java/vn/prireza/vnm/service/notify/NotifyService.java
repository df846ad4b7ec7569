/*
 * Handles Firebase Cloud Messaging pushes by turning their data payload into a local broadcast for
 * the open screens and posting a system notification. onCreate must finish injection before any
 * message is handled: it gives the members injector a supplier for each field, taking the data
 * manager from the application component and building a fresh disposable container and scheduler
 * provider for this service.
 */
package vn.prireza.vnm.service.notify;

import android.app.NotificationManager;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import javax.inject.Inject;

import vn.prireza.vnm.MvpApp;
import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.di.component.ApplicationComponent;
import vn.prireza.vnm.utils.rx.AppSchedulerProvider;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

/**
 * Receives the pushes: a chat push (data bookingID) is broadcast as mBroadcastChat with extra
 * bookID, any other as mBroadcastSendStatus with STATUS_BOOK, mess and DATA_NOTIFY. Each push is
 * also shown as a notification.
 */
public class NotifyService extends FirebaseMessagingService {
    /**
     * Static counter shared by every service instance in the process, so each notification gets a
     * new id and none replaces an earlier one; the first push posts id 1, the second id 2, and it
     * starts over when the process restarts.
     */
    private static int sNotifyId;

    @Inject
    DataManager mDataManager;
    @Inject
    CompositeDisposable mCompositeDisposable;
    @Inject
    SchedulerProvider mSchedulerProvider;
    @Inject
    NotificationManager mNotificationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationComponent component = ((MvpApp) getApplication()).getComponent();
        NotifyService_MembersInjector.create(component::getDataManager, CompositeDisposable::new,
                AppSchedulerProvider::new, () -> (NotificationManager) getSystemService(NOTIFICATION_SERVICE))
                .injectMembers(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        Intent intent;
        // Presence of the key decides the broadcast, even when its value is empty.
        if (data.containsKey("bookingID")) {
            intent = new Intent("mBroadcastChat");
            intent.putExtra("bookID", data.get("bookingID"));
        } else {
            intent = new Intent("mBroadcastSendStatus");
            // Keys missing from the payload put null extras, which receivers must tolerate.
            intent.putExtra("STATUS_BOOK", data.get("STATUS_BOOK"));
            intent.putExtra("mess", data.get("mess"));
            intent.putExtra("DATA_NOTIFY", data.get("DATA_NOTIFY"));
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        // A notification payload takes precedence for title and text; data-only pushes fall back
        // to the title and body data keys, which may be null.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        mNotificationManager.notify(++sNotifyId, new NotificationCompat.Builder(this, "notify")
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(notification != null ? notification.getTitle() : data.get("title"))
                .setContentText(notification != null ? notification.getBody() : data.get("body"))
                .setAutoCancel(true)
                .build());
    }
}
