package vn.prireza.vnm.ui.main;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.data.network.model.request.BookRequest;
import vn.prireza.vnm.data.network.model.request.CancelRequest;
import vn.prireza.vnm.data.network.model.request.RateRequest;
import vn.prireza.vnm.data.network.model.request.StaffNearRequest;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.ui.base.BasePresenter;
import vn.prireza.vnm.ui.chat.MessageChat;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

/**
 * Customer home: services, staff near, the current booking, booking, cancel, edit, rate and
 * logout. The token comes from the stored SignInData on each call; refreshes show no loading.
 */
public class MainPresenter<V extends MainMvpView> extends BasePresenter<V>
        implements MainMvpPresenter<V> {

    @Inject
    public MainPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getServices() {
        getCompositeDisposable().add(getDataManager().getService(user().getToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().getServicesSuccess(response.getData());
                }, this::onError));
    }

    @Override
    public void findUser() {
        // The ratio comes first: the wallet amount and the prices are divided by it.
        getMvpView().getRatioSuccess(getDataManager().getInt("KEY_RATIO"));
        getMvpView().findUserSuccess(user());
    }

    @Override
    public void schedule() {
        getCompositeDisposable().add(getDataManager().getBookingByCustomer(user().getToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().getScheduleSuccess(response.getData());
                }, this::onError));
    }

    @Override
    public void getStaffNear(StaffNearRequest request) {
        getCompositeDisposable().add(getDataManager().getStaffs(user().getToken(), request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().getStaffsSuccess(response.getData());
                }, this::onError));
    }

    @Override
    public void getBookNear() {
        getCompositeDisposable().add(getDataManager().getBookNear(user().getToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().getBookNearSuccess(response.getData());
                }, this::onError));
    }

    @Override
    public void getBook(String idBook) {
        getCompositeDisposable().add(getDataManager().getDetailBook(user().getToken(), idBook)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().getDetailBookSuccess(response);
                }, this::onError));
    }

    @Override
    public void getNumberMess(int bookId) {
        MessageChat.countUnread(bookId, user().getUser().getId(), count -> {
            if (isViewAttached()) {
                getMvpView().getNumberMessSuccess(count);
            }
        });
    }

    @Override
    public void getProfile() {
        getCompositeDisposable().add(getDataManager().getProfile(user().getToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    saveWallet(response.getData());
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().getProfileSuccess(response.getData());
                }, this::onError));
    }

    @Override
    public void rateBook(float rating, int id, String comment) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().rateBook(user().getToken(), new RateRequest(rating, id, comment))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().rateSuccess(response.getMessage());
                }, this::onError));
    }

    @Override
    public void logout() {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().logout(user().getToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    getDataManager().clear();
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().openLoginActivity();
                }, this::onError));
    }

    /**
     * Paid from the user's first wallet; a new booking is no renewal.
     */
    @Override
    public void booking(String endTime, String startTime, String address, int serviceId, List<String> staffIds) {
        SignInData signInData = user();
        int walletId = signInData.getUser().getWallets().get(0).getId();
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().bookStaff(signInData.getToken(),
                new BookRequest(endTime, startTime, address, serviceId, staffIds, walletId, 0))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().waitBooking(response);
                }, this::onError));
    }

    @Override
    public void cancelBook(int bookId, String reason) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().cancelBooks(user().getToken(),
                new CancelRequest(new ArrayList<>(Collections.singletonList(bookId)), reason))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().cancelSuccess(response.getMessage());
                }, this::onError));
    }

    @Override
    public void editBook(BookRequest request) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().editBook(user().getToken(), request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().editSuccess();
                }, this::onError));
    }
}
