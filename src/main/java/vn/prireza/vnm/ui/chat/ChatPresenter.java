/*
 * Presenter for the chat screen. send builds a notification addressed to the booking's topic and
 * posts it through the DataManager on the io scheduler. The result is handled on the UI scheduler,
 * and failures go to handleApiError while a view is attached. markRead reads the conversation node
 * once from Firebase, sets the read flags on every message not sent by the signed-in user, and
 * then tells the view.
 */
package vn.prireza.vnm.ui.chat;

import android.support.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.data.network.model.request.Data;
import vn.prireza.vnm.data.network.model.request.Notification;
import vn.prireza.vnm.data.network.model.request.NotificationRequest;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.ui.base.BasePresenter;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

public class ChatPresenter<V extends ChatContract.View> extends BasePresenter<V>
        implements ChatContract.Presenter<V> {
    /**
     * Guards markRead's one-shot callback; it is set true on each call and cleared once the
     * callback has finished.
     */
    private boolean isFirst = true;

    @Inject
    public ChatPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void send(String body, String bookID, String codeBook) {
        NotificationRequest noti = new NotificationRequest();
        // The topic name is the booking id, so bookID "42" addresses /topics/42.
        noti.setTo("/topics/" + bookID);
        noti.setNotification(new Notification(body, "Bạn có tin nhắn mới từ cuộc hẹn " + codeBook));
        // The booking id is also carried in the data payload.
        noti.setData(new Data(bookID));
        // The subscription is held by the composite disposable so it can be disposed together with
        // the presenter's other work.
        getCompositeDisposable().add(getDataManager().senNoti("key=<FCM_SERVER_KEY>", noti)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(userInfoNotificationResponse -> {
                    // Success needs no view update, so the response is ignored.
                    if (!isViewAttached()) {
                        return;
                    }

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    handleApiError(throwable);
                }));
    }

    @Override
    public void markRead(int bookID) {
        isFirst = true;
        // Same path as the activity's listeners; a single-value listener reads it once and is then
        // removed by Firebase.
        DatabaseReference myRef = FirebaseDatabase.getInstance().getReference("conversations").child("" + bookID);
        myRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (isFirst) {
                    for (DataSnapshot data : dataSnapshot.getChildren()) {
                        MessageChat value = data.getValue(MessageChat.class);
                        // Messages without a fromID are skipped, because the id is parsed as an
                        // integer below.
                        if (value.getFromID() != null) {
                            // The signed-in user's id is read from the stored sign-in data once
                            // per message.
                            int userID = getDataManager().findFirst(SignInData.class).getUser().getId();
                            // Only unread messages from someone else are changed: with userID 7,
                            // an unread message from "9" is marked, while one from "7" is not.
                            if (!value.isRead() && Integer.parseInt(value.getFromID()) != userID) {
                                // Both the read and isRead children of the message are set to
                                // true.
                                myRef.child(data.getKey()).child("read").setValue(true);
                                myRef.child(data.getKey()).child("isRead").setValue(true);
                            }
                        }
                    }
                    // The view is told once every write has been issued; setValue does not wait
                    // for the server.
                    if (isViewAttached()) {
                        getMvpView().onMarkReadSuccess();
                    }
                    isFirst = false;
                }


            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }
}
