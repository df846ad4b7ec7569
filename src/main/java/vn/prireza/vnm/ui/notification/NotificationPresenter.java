/*
 * Loads one page of notifications per call and delivers it to the attached view. getNotification
 * reads the stored sign-in record for its token, runs the request on the io scheduler and handles
 * the result on the ui scheduler. The subscription is added to the shared composite disposable.
 * Both the success and the error path drop the outcome once the view has detached.
 */
package vn.prireza.vnm.ui.notification;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.ui.base.BasePresenter;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

public class NotificationPresenter<V extends NotificationMvpView> extends BasePresenter<V>
        implements NotificationMvpPresenter<V> {

    private static final String TAG = "NotificationPresenter";

    @Inject
    public NotificationPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void getNotification(int page) {
        // findFirst returns the first stored SignInData, and getToken is called on it directly, so
        // a signed-in record has to exist before this runs.
        SignInData info = getDataManager().findFirst(SignInData.class);
        getCompositeDisposable().add(getDataManager().getNotifications(info.getToken(), page)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(notification -> {
                    // The view can detach while the request is still in flight, for example when
                    // the activity is destroyed, so the result is dropped.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().getNotificationSuccess(notification);

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // Errors go to the shared handler in BasePresenter instead of to the view.
                    handleApiError(throwable);
                }));
    }
}
