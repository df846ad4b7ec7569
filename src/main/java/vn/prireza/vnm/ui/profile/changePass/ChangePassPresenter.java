/*
 * Sends a pin code change request for the signed-in user and reports the result to the attached
 * view. The token comes from the first stored SignInData record. The call runs on the io scheduler
 * and results arrive on the ui scheduler. The subscription joins the shared CompositeDisposable,
 * so it is disposed along with the others.
 */
package vn.prireza.vnm.ui.profile.changePass;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.data.network.model.request.ChangeParam;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.ui.base.BasePresenter;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

public class ChangePassPresenter<V extends ChangePassContract.View> extends BasePresenter<V> implements ChangePassContract.Presenter<V> {
    @Inject
    public ChangePassPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void changePass(ChangeParam changeParam) {
        // The loading indicator is shown before the request and hidden in both callbacks, but only
        // while the view is still attached.
        getMvpView().showLoading();
        SignInData signInData = getDataManager().findFirst(SignInData.class);
        getCompositeDisposable().add(getDataManager().changePass(signInData.getToken(),changeParam)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBaseModel -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // The response body is not inspected; any successful emission counts as
                    // success.
                    getMvpView().changePassSuccess();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // Errors go to the base presenter's handleApiError rather than to a dedicated
                    // view method.
                    handleApiError(throwable);
                }));

    }
}
