/*
 * Most network actions follow one pattern. They may show loading, run a DataManager call on the io
 * scheduler, observe on the ui scheduler, and drop the result if the view has detached. Failures
 * go to BasePresenter's onError, and disposables collect in the shared CompositeDisposable. Some
 * steps change local data before any attach check, so they take effect even after the screen is
 * gone: the wallet save, the stored status and the logout clear. Finishing a meeting takes two
 * requests when the server asks for a reason.
 */
package vn.prireza.vnm.ui.staff;

import io.reactivex.disposables.CompositeDisposable;
import io.realm.Realm;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.data.network.model.request.OrderBookRequest;
import vn.prireza.vnm.data.network.model.request.StartMeetingRequest;
import vn.prireza.vnm.data.network.model.request.StatusRequest;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.ui.base.BasePresenter;
import vn.prireza.vnm.ui.chat.MessageChat;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

/**
 * Staff home: waiting bookings, the current accepted booking, meetings, online status and
 * location. The token comes from the stored SignInData on each call.
 */
public class MainStaffPresenter<V extends MainStaffMvpView> extends BasePresenter<V>
        implements MainStaffMvpPresenter<V> {

    @Inject
    public MainStaffPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void findUser() {
        // The ratio comes first: findUserSuccess shows the wallet amount divided by it.
        getMvpView().getRatioSuccess(getDataManager().getInt("KEY_RATIO"));
        getMvpView().findUserSuccess(user());
    }

    @Override
    public void getProfile() {
        getCompositeDisposable().add(getDataManager().getProfile(user().getToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // The wallet is saved before the attach check, so it is stored even if the
                    // screen has already closed.
                    saveWallet(response.getData());
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().getProfileSuccess(response.getData());
                }, this::onError));
    }

    @Override
    public void schedule() {
        getMvpView().showLoading();
        // Requests bookings with status "2", the value activeOrCancelBook sends to accept, and
        // hands them to getScheduleSuccess.
        getCompositeDisposable().add(getDataManager().getBookingByStaff(user().getToken(), new OrderBookRequest(String.valueOf(2)))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().getScheduleSuccess(response.getData());
                }, this::onError));
    }

    @Override
    public void getBooking() {
        // Same endpoint with status "0". The list goes to waitBooking, and no loading indicator is
        // shown.
        getCompositeDisposable().add(getDataManager().getBookingByStaff(user().getToken(), new OrderBookRequest(String.valueOf(0)))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().waitBooking(response.getData());
                }, this::onError));
    }

    @Override
    public void checkBookFail() {
        // Loads the cancelled list for getListCancel; like getBooking, it shows no loading
        // indicator.
        getCompositeDisposable().add(getDataManager().listCancel(user().getToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().getListCancel(response.getData());
                }, this::onError));
    }

    /**
     * Status 2 accepts the booking, 1 declines it.
     */
    @Override
    public void activeOrCancelBook(int status, int bookId) {
        getMvpView().showLoading();
        // The id and the status both travel as strings. For example, accepting booking 15 sends
        // "15" with status "2".
        getCompositeDisposable().add(getDataManager().updateOrderBook(user().getToken(), String.valueOf(bookId),
                new OrderBookRequest(String.valueOf(status)))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().activeOrCancelSuccess(response.getMessage());
                }, this::onError));
    }

    @Override
    public void startMeeting(int bookId) {
        getMvpView().showLoading();
        // The whole response is passed to the view, not only its data.
        getCompositeDisposable().add(getDataManager().startMeeting(user().getToken(), new StartMeetingRequest(bookId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().startMeeting(response);
                }, this::onError));
    }

    /**
     * A server status of 0 means a reason is needed; the view asks for it and calls again with it.
     */
    @Override
    public void finishMeeting(int bookId, String reason) {
        getMvpView().showLoading();
        // Without a reason the request carries only the id. For example, finishMeeting(9, null)
        // returns status 0, the dialog opens, and the view then calls finishMeeting(9, "text").
        StartMeetingRequest request = reason != null ? new StartMeetingRequest(bookId, reason) : new StartMeetingRequest(bookId);
        getCompositeDisposable().add(getDataManager().finishMeeting(user().getToken(), request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // Any status other than 0 counts as finished, and the full response goes to
                    // the view.
                    if (response.getStatus() == 0) {
                        getMvpView().showReasonDialog();
                    } else {
                        getMvpView().finishMeeting(response);
                    }
                }, this::onError));
    }

    /**
     * The new status is also written to the stored user, which sets the switch next time.
     */
    @Override
    public void updateStatus(boolean online) {
        // The stored user is read once before the request, and the success handler updates that
        // same object.
        SignInData signInData = user();
        // For example, online true sends 1 and false sends 0.
        int status = online ? 1 : 0;
        getCompositeDisposable().add(getDataManager().updateStaus(signInData.getToken(), new StatusRequest(status))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Written only after the server accepts the status, inside a transaction on
                    // the default Realm instance, so a failed request leaves the stored status
                    // unchanged.
                    Realm realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    signInData.getUser().status = status;
                    realm.commitTransaction();
                }, this::onError));
    }

    /**
     * Sent as latitude/longitude parts of the profile update, without an image part.
     */
    @Override
    public void updateLocation(double latitude, double longitude) {
        HashMap<String, RequestBody> partMap = new HashMap<>();
        // Coordinates are sent as decimal text, so 21.03 becomes "21.03".
        partMap.put("latitude", createPartFromString(String.valueOf(latitude)));
        partMap.put("longitude", createPartFromString(String.valueOf(longitude)));
        getCompositeDisposable().add(getDataManager().updateProfile(user().getToken(), null, partMap)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                }, this::onError));
    }

    @Override
    public void getNumberMess(int bookId) {
        // Counts through a MessageChat callback rather than an Rx stream. The attach check covers
        // a count that arrives after the view has detached.
        MessageChat.countUnread(bookId, user().getUser().getId(), count -> {
            if (isViewAttached()) {
                getMvpView().getNumberMessSuccess(count);
            }
        });
    }

    @Override
    public void logout() {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().logout(user().getToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // clear() runs before the attach check, so a logout that completes after the
                    // screen closes still clears local data.
                    getDataManager().clear();
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().openLoginActivity();
                }, this::onError));
    }
}
