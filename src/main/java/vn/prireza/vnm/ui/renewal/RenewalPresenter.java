/*
 * Handles the renewal screen's two requests: it posts a booking extension to the server through
 * the data manager, and it reads a stored ratio. The renewal call runs on the io scheduler and
 * delivers on the ui scheduler, reporting back only while the view is attached. getRatio answers
 * synchronously.
 */
package vn.prireza.vnm.ui.renewal;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.data.network.model.request.RenewalRequest;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.ui.base.BasePresenter;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

public class RenewalPresenter<V extends RenewalMvpView> extends BasePresenter<V> implements RenewalMvpPresenter<V> {
    private static final String TAG = "NotificationPresenter";
    @Inject
    public RenewalPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void renewal(int bookingId, int times) {
        // The request is authorized with the token of the first stored sign-in record, which must
        // exist.
        SignInData signInData = getDataManager().findFirst(SignInData.class);
        // minutes are sent as seconds
        RenewalRequest request = new RenewalRequest(bookingId,60*times);
        getMvpView().showLoading();

        // Adding the subscription to the composite disposable lets it be disposed together with
        // the presenter's other subscriptions.
        getCompositeDisposable().add(getDataManager().renewal(signInData.getToken(), request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // The response can arrive after the screen has detached, so both branches
                    // return early instead of touching a view that is gone.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().renewalSuccess(response.getMessage());
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    handleApiError(throwable);
                }));
    }

    @Override
    public void getRatio() {
        // Reads the ratio synchronously from storage under the KEY_RATIO key and reports it at
        // once.
        getMvpView().getRatioSuccess(getDataManager().getInt("KEY_RATIO"));
    }
}
