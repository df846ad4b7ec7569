/*
 * Serves the transaction screen. getRatio reads a stored integer and passes it straight to the
 * view. getTransactions loads one page from the network using the token from the saved sign-in
 * record. The request runs on the io scheduler, its result is delivered on the ui scheduler, and
 * the subscription is added to the shared CompositeDisposable.
 */
package vn.prireza.vnm.ui.transaction;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.ui.base.BasePresenter;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

public class TransactionPresenter<V extends TransactionMvpView> extends BasePresenter<V> implements TransactionMvpPresenter<V> {
    private final static String TAG = "NotificationPresenter";

    @Inject
    public TransactionPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getRatio() {

        // The value is read synchronously and handed to the view in the same call, so
        // getRatioSuccess runs before getRatio returns.
        int ratio = getDataManager().getInt("KEY_RATIO");

        getMvpView().getRatioSuccess(ratio);
    }

    @Override
    public void getTransactions(int page) {
        // The token comes from the first stored SignInData, so a signed-in record must exist
        // before any page is requested.
        SignInData data = getDataManager().findFirst(SignInData.class);
        getCompositeDisposable().add(getDataManager().getTransaction(data.getToken(), page)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                            // The view may detach while the request is running. In that case both
                            // results and errors are dropped.
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().getTransactionSuccess(response.getData());
                        }, throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            // Errors go to the base presenter's shared handler instead of to a
                            // screen callback.
                            handleApiError(throwable);
                        }
                ));
    }
}
