/*
 * Runs the three login calls through the DataManager and reports outcomes to the attached
 * LoginMvpView. Each method shows loading, sends its request on the io scheduler, handles the
 * reply on the ui scheduler, and keeps the subscription in the shared CompositeDisposable. On
 * success it replaces the stored SignInData with the response data, records a login type under
 * PREF_KEY_LOGIN_TYPE and opens the PIN code screen. Errors go to handleApiError, and every
 * callback does nothing once the view has detached.
 */
package vn.prireza.vnm.ui.login;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.data.network.model.request.FacebookRequest;
import vn.prireza.vnm.data.network.model.request.SignInRequest;
import vn.prireza.vnm.data.network.model.request.ZaloRequest;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.data.realm.model.Account;
import vn.prireza.vnm.ui.base.BasePresenter;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

public class LoginPresenter<V extends LoginMvpView> extends BasePresenter<V> implements LoginMvpPresenter<V> {

    @Inject
    public LoginPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void checkPhoneNumber(final String phone, int intType) {
        // Returns before any request when the view reports a double click, so repeated taps do not
        // start parallel checks or extra loading indicators.
        if (getMvpView().isDoubleClick()) {
            return;
        }
        final LoginPresenter<V> presenter = this;
        // Built with an empty second field; the same phone and intType are what gets saved in the
        // Account below.
        final SignInRequest request = new SignInRequest(phone, "", intType);
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().checkPhoneNumber(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // A response can arrive after the view detached; returning here leaves loading
                    // and navigation untouched for a screen that is gone.
                    if (!presenter.isViewAttached()) {
                        return;
                    }
                    presenter.getMvpView().hideLoading();
                    // A non-null data field is the only success test here; otherwise the server
                    // message is shown, and the response status is never read.
                    if (response.getData() != null) {
                        // Each clear comes before its save, so the older Account or SignInData is
                        // removed before the new one is stored.
                        presenter.getDataManager().clear(Account.class);
                        presenter.getDataManager().save(new Account(phone, "", intType));
                        // Login type 2 marks a phone login; further down, Facebook stores 1 and
                        // Zalo stores 3.
                        presenter.getDataManager().save("PREF_KEY_LOGIN_TYPE", 2);
                        presenter.getDataManager().clear(SignInData.class);
                        presenter.getDataManager().save(response.getData());
                        presenter.getMvpView().openPinCode();
                    } else {
                        presenter.getMvpView().showMessage(response.getMessage());
                    }
                }, throwable -> {
                    if (!presenter.isViewAttached()) {
                        return;
                    }
                    presenter.getMvpView().hideLoading();
                    // Loading is hidden first, then failures of the request are passed to the base
                    // presenter's handleApiError.
                    presenter.handleApiError(throwable);
                }));

    }


    @Override
    public void loginZalo(ZaloRequest zaloRequest) {
        final LoginPresenter<V> presenter = this;
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().signInZalo(zaloRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!presenter.isViewAttached()) {
                        return;
                    }
                    presenter.getMvpView().hideLoading();
                    // The status maps to a dialog code: 1 gives 420 with no email, 3 gives 421
                    // with the email from the response data, and any other non-zero status gives
                    // 422. Only 0 counts as signed in. For example, status 3 with data email e
                    // shows dialogUpdateInfoZalo(421, e).
                    if (response.getStatus() == 0) {
                        // Unlike the phone check, no Account record is saved here, only login type
                        // 3 and the SignInData.
                        getDataManager().save("PREF_KEY_LOGIN_TYPE", 3);
                        presenter.getDataManager().clear(SignInData.class);
                        presenter.getDataManager().save(response.getData());
                        presenter.getMvpView().openPinCode();
                    }else if(response.getStatus() == 1){
                        getMvpView().dialogUpdateInfoZalo(420,"");
                    }else if(response.getStatus() == 3){
                        // This branch reads getData().getEmail(), so it depends on the reply
                        // carrying data when the status is 3.
                        getMvpView().dialogUpdateInfoZalo(421,response.getData().getEmail());
                    }else {
                        getMvpView().dialogUpdateInfoZalo(422,"");
                    }
                }, throwable -> {
                    if (!presenter.isViewAttached()) {
                        return;
                    }
                    presenter.getMvpView().hideLoading();
                    presenter.handleApiError(throwable);
                })
        );
    }


    @Override
    public void loginFacebook(FacebookRequest facebookRequest) {
        final LoginPresenter<V> presenter = this;
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().signInFacebook(facebookRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!presenter.isViewAttached()) {
                        return;
                    }
                    presenter.getMvpView().hideLoading();
                    // Same status mapping as loginZalo, reported through dialogUpdateInfoFacebook,
                    // with login type 1 on success.
                    if (response.getStatus() == 0) {
                        getDataManager().save("PREF_KEY_LOGIN_TYPE", 1);
                        presenter.getDataManager().clear(SignInData.class);
                        presenter.getDataManager().save(response.getData());
                        presenter.getMvpView().openPinCode();
                    }else if(response.getStatus() == 1){
                        getMvpView().dialogUpdateInfoFacebook(420,"");
                    }else if(response.getStatus() == 3){
                        getMvpView().dialogUpdateInfoFacebook(421,response.getData().getEmail());
                    }else {
                        getMvpView().dialogUpdateInfoFacebook(422,"");
                    }
                }, throwable -> {
                    if (!presenter.isViewAttached()) {
                        return;
                    }
                    presenter.getMvpView().hideLoading();
                    presenter.handleApiError(throwable);
                }));
    }
}
