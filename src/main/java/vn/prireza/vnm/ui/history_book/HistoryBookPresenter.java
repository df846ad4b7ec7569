/*
 * Loads bookings and drives meetings for the history screen. Every method reads the token and the
 * user from the SignInData stored through DataManager. Each network call runs on the io scheduler,
 * delivers on the ui scheduler and is added to the shared CompositeDisposable. Every callback
 * first checks isViewAttached, so a result that arrives after the view has detached is dropped.
 * history picks one of two endpoints by user type, while the other four network methods wrap their
 * call in showLoading and hideLoading.
 */
package vn.prireza.vnm.ui.history_book;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.data.network.model.request.OrderBookRequest;
import vn.prireza.vnm.data.network.model.request.StartMeetingRequest;
import vn.prireza.vnm.data.network.model.request.WalletRequest;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.ui.base.BasePresenter;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

public class HistoryBookPresenter<V extends HistoryBookMvpView> extends BasePresenter<V>
        implements HistoryBookMvpPresenter<V> {

    private static final String TAG = "NotificationPresenter";

    @Inject
    public HistoryBookPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void history(int page) {
        // Needs a stored SignInData; only type id 3 reads its user's first wallet.
        SignInData signInData = getDataManager().findFirst(SignInData.class);
        // Type id 3 queries booksByWallet with the first wallet's id, and every other type queries
        // getBookingByStaff. Both pass 5 and the requested page. Both send their result to
        // getHistorySucess, so the view treats the two sources the same way.
        if (signInData.getUser().getType_id() == 3) {
            // get(0) needs at least one wallet; with an empty list it throws
            // IndexOutOfBoundsException before any request is made.
            int walletId = signInData.getUser().getWallets().get(0).getId();
            getCompositeDisposable().add(getDataManager().booksByWallet(signInData.getToken(), new WalletRequest(walletId, 5, page))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                        // The activity may have detached while the request was running, and
                        // reaching getMvpView then would touch a view that is gone.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().getHistorySucess(response);
                    }, throwable -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Errors go to the base presenter's handleApiError. Paging showed no
                        // loading indicator, so there is none to hide here.
                        handleApiError(throwable);

                    }));
        } else {
            // OrderBookRequest takes the 5 as a String, unlike WalletRequest, which takes an int.
            getCompositeDisposable().add(getDataManager().getBookingByStaff(signInData.getToken(), new OrderBookRequest(String.valueOf(5), page))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().getHistorySucess(response);
                    }, throwable -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        handleApiError(throwable);

                    }));
        }
    }

    @Override
    public void findUser() {
        // Runs synchronously: the view receives the stored SignInData before this returns, which
        // is how the activity can build its adapter during setUp.
        SignInData signInData = getDataManager().findFirst(SignInData.class);
        getMvpView().findUserSuccess(signInData);
    }

    @Override
    public void schedule() {
        SignInData signInData = getDataManager().findFirst(SignInData.class);
        // The loading indicator is shown before the request and hidden in both callbacks, but only
        // when the view is still attached.
        getMvpView().showLoading();
        // Unlike history, this uses the OrderBookRequest constructor without a page, passing 2.
        getCompositeDisposable().add(getDataManager().getBookingByStaff(signInData.getToken(), new OrderBookRequest(String.valueOf(2)))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().getHistorySucess(response);
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    handleApiError(throwable);

                }));
    }

    @Override
    public void scheduleCustomer() {
        SignInData signInData = getDataManager().findFirst(SignInData.class);
        getMvpView().showLoading();
        // The customer schedule call takes only the token, with no request object.
        getCompositeDisposable().add(getDataManager().getBookingByCustomer(signInData.getToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().getHistorySucess(response);
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    handleApiError(throwable);

                }));
    }

    @Override
    public void startMeeting(int id) {
        SignInData signInData = getDataManager().findFirst(SignInData.class);
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().startMeeting(signInData.getToken(), new StartMeetingRequest(id))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().startMeeting(response);
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    handleApiError(throwable);

                }));
    }

    @Override
    public void finishMeeting(int id, String reason) {
        SignInData signInData = getDataManager().findFirst(SignInData.class);
        getMvpView().showLoading();
        // A null reason is accepted; it then builds the same id-only request that startMeeting
        // sends.
        StartMeetingRequest request = reason != null ? new StartMeetingRequest(id, reason) : new StartMeetingRequest(id);
        getCompositeDisposable().add(getDataManager().finishMeeting(signInData.getToken(), request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // A status of 0 opens the reason dialog. Any other status is passed to the
                    // view's startMeeting callback, the same one that a successful start uses.
                    if (response.getStatus() == 0) {
                        getMvpView().showReasonDialog();
                    } else {
                        getMvpView().startMeeting(response);
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    handleApiError(throwable);

                }));
    }
}
