/*
 * Backs the customer's schedule screen. Each action shows loading, then runs a DataManager request
 * on the io scheduler using the stored user's token. The view gets the result on the ui scheduler.
 * Subscriptions go into the CompositeDisposable passed to BasePresenter, and every failure goes to
 * onError. Each method calls getMvpView() before the request starts, so a view should already be
 * attached.
 */
package vn.prireza.vnm.ui.schedule;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.data.network.model.request.BookRequest;
import vn.prireza.vnm.data.network.model.request.CancelRequest;
import vn.prireza.vnm.ui.base.BasePresenter;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

/**
 * The customer's booked schedule: list, cancel with a reason, and edit of time and address.
 */
public class SchedulePresenter<V extends ScheduleMvpContract.ScheduleMvpView> extends BasePresenter<V>
        implements ScheduleMvpContract.ScheduleMvpPresenter<V> {

    @Inject
    public SchedulePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void findUser() {
        // Synchronous: the activity builds its adapter in findUserSuccess.
        getMvpView().findUserSuccess(user());
    }

    @Override
    public void getSchedule() {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getBookingByCustomer(user().getToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // The response can arrive after the screen has gone. Returning here skips both
                    // hideLoading and the success callback.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().getScheduleSuccess(response.getData());
                }, this::onError));
    }

    @Override
    public void cancelBook(int bookId, String reason) {
        getMvpView().showLoading();
        // The request takes a list of ids, so one booking is wrapped as a one-element list: bookId
        // 7 becomes [7], sent with the reason.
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
        // Only success is signalled to the view; nothing from the response body is read.
        getCompositeDisposable().add(getDataManager().editBook(user().getToken(), request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().editBookSuccess();
                }, this::onError));
    }
}
