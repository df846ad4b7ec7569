/*
 * Runs customer sign-up. It builds a SignupRequest and subscribes to the data manager's call on
 * the io scheduler, delivering on ui. On success it hides loading and passes the response message
 * to the view; errors go to onError.
 */
package vn.prireza.vnm.ui.register;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.data.network.model.request.SignupRequest;
import vn.prireza.vnm.ui.base.BasePresenter;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

public class RegisterPresenter<V extends RegisterMvpView> extends BasePresenter<V> implements RegisterMvpPresenter<V> {

    @Inject
    public RegisterPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void signUp(String name, String phone) {
        // Repeated taps are dropped before loading shows, so only accepted taps start a request.
        if (getMvpView().isDoubleClick()) {
            return;
        }
        getMvpView().showLoading();
        // The subscription is kept in the composite so it can be disposed along with the others.
        getCompositeDisposable().add(getDataManager().signUp(new SignupRequest(name, phone))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // A response that arrives after the view has detached is dropped without
                    // touching the view.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().signUpSuccess(response.getMessage());
                }, this::onError));
    }
}
