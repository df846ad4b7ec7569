/*
 * Runs the PIN screen's requests through DataManager with RxJava. Network work runs on the io
 * scheduler and results arrive on the ui scheduler. Checking and creating a PIN share one flow:
 * guard against double clicks, show loading, call the server, replace the stored SignInData with
 * the response, then route to the staff screen when type_id is 2 and to the main screen otherwise.
 * Every subscription is added to the shared CompositeDisposable, and every callback returns early
 * once the view has detached.
 */
package vn.prireza.vnm.ui.pincode;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.data.network.model.request.SignInRequest;
import vn.prireza.vnm.data.network.model.request.TokenFirebaseRequest;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.data.realm.model.Account;
import vn.prireza.vnm.ui.base.BasePresenter;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

public class PincodePresenter<V extends PincodeMvpView> extends BasePresenter<V> implements PincodeMvpPresenter<V> {
    private static final String TAG = "NotificationPresenter";

    @Inject
    public PincodePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void checkPassword(String phone, String password) {
        // The view decides what counts as a double click. When it reports true, the request is
        // dropped without any message.
        if (!getMvpView().isDoubleClick()) {

            // The request type comes from the stored Account, or 3 when no Account is stored, not
            // from the screen's type value.
            Account user = getDataManager().findFirst(Account.class);
            SignInRequest request = new SignInRequest(phone, password, user == null ?
                    3 : user.getType());
            getMvpView().showLoading();
            getCompositeDisposable().add(getDataManager()
                    .signIn(request)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                        // Returning early when the view is detached also skips the save below, so
                        // the stored session stays unchanged in that case.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        // Clearing before saving means later findFirst calls in getUser and
                        // tokenFirebase pick up this response's session, not an older one.
                        getDataManager().clear(SignInData.class);
                        getDataManager().save(response.getData());
                        // A type_id of 2 routes to the staff home screen. Any other value, for
                        // example 1, opens the main screen.
                        if (response.getData().getUser().getType_id() == 2){
                            getMvpView().openMainStaffActivity(response);
                        }else {
                            getMvpView().openMainActivity(response);
                        }
                    }, throwable -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Every error, whether a network failure or a rejected PIN, clears the
                        // entered digits before the general error handling runs.
                        getMvpView().checkPasswordFalse();
                        getMvpView().hideLoading();
                        handleApiError(throwable);
                    }));
        }
    }

    @Override
    public void createPassword(String phone, String password, int type) {
        if (!getMvpView().isDoubleClick()) {
            // Unlike checkPassword, this passes on the type given by the screen, which the screen
            // read from its launching intent.
            SignInRequest request = new SignInRequest(phone, password, type);
            getMvpView().showLoading();
            getCompositeDisposable().add(getDataManager()
                    .createPassword(request)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        getDataManager().clear(SignInData.class);
                        getDataManager().save(response.getData());
                        if (response.getData().getUser().getType_id() == 2){
                            getMvpView().openMainStaffActivity(response);
                        }else {
                            getMvpView().openMainActivity(response);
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

    @Override
    public void getUser() {
        // Runs synchronously on the caller's thread, so the view receives the stored session
        // before this method returns.
        getMvpView().getUserSuccess(getDataManager().findFirst(SignInData.class));
    }

    @Override
    public void tokenFirebase(String token) {
        // The stored session token authorizes the registration. In the code shown, this is called
        // only from the home-screen routing, after a sign-in or PIN creation has saved SignInData.
        SignInData user = getDataManager().findFirst(SignInData.class);
        getCompositeDisposable().add(getDataManager()
                .addTokenFirebase(user.getToken(), new TokenFirebaseRequest(token))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    handleApiError(throwable);
                }));

    }
}
