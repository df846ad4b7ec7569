/*
 * Loads the ratio setting once at start-up, stores its parts through DataManager, and then routes
 * the view. Routing is the same on success and on error, so a failed request still leaves the
 * splash screen.
 */
package vn.prireza.vnm.ui.splash;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.data.network.model.response.Value;
import vn.prireza.vnm.ui.base.BasePresenter;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

public class SplashPresenter<V extends SplashMvpView> extends BasePresenter<V> implements SplashMvpPresenter<V> {

    @Inject
    public SplashPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getRatio() {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getRatio()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // If the view has detached, nothing is stored and no routing happens.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    Value value = response.getData();
                    // Null parts are skipped, so any value saved earlier under KEY_RATIO or
                    // KEY_DISCOUNT stays in place.
                    if (value.getValue() != null) {
                        getDataManager().save("KEY_RATIO", value.getValue());
                    }
                    if (value.getDiscount() != null) {
                        getDataManager().save("KEY_DISCOUNT", value.getDiscount());
                    }
                    openNextActivity();
                }, throwable -> {
                    // Routes only while attached, because openNextActivity calls the view without
                    // checking.
                    onError(throwable);
                    if (isViewAttached()) {
                        openNextActivity();
                    }
                }));
    }

    private void openNextActivity() {
        // A stored SignInData means an earlier sign-in. Only the first record is used, and its
        // user's type_id goes to the PIN screen.
        SignInData data = getDataManager().findFirst(SignInData.class);
        if (data != null) {
            getMvpView().openPincodeActivity(data.getUser().getType_id());
        } else {
            getMvpView().openSelectUserActivity();
        }
    }
}
