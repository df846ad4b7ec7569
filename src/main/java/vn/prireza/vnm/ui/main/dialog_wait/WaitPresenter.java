/*
 * Sends a booking update for the wait dialog. cancelBook reads the stored sign-in record for its
 * token, shows loading, and calls updateOrderBook on the io scheduler with status "1" and the
 * given comment. Results come back on the ui scheduler. Both paths stop early if the view has
 * detached. Otherwise they hide loading and either pass the server message to the view or hand the
 * error to handleApiError.
 */
package vn.prireza.vnm.ui.main.dialog_wait;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.data.network.model.request.OrderBookRequest;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.ui.base.BasePresenter;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

public class WaitPresenter<V extends WaitMvpView> extends BasePresenter<V>
        implements WaitMvpPresenter<V>{

    private static final String TAG = "NotificationPresenter";

    @Inject
    public WaitPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }



    @Override
    public void cancelBook(int idBook, String comment) {
        final SignInData user = getDataManager().findFirst(SignInData.class);
        getMvpView().showLoading();
        // The subscription goes into the shared composite, so it can be disposed together with the
        // presenter's other work.
        getCompositeDisposable().add(getDataManager()
                .updateOrderBook(user.getToken(),String.valueOf(idBook),
                        new OrderBookRequest(String.valueOf(1),comment))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Returning when detached also skips hideLoading, since there is no view left
                    // to update.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().activeOrCancelSuccess(response.getMessage());
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    handleApiError(throwable);
                }));
    }
}
