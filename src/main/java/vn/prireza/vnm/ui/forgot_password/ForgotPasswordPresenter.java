package vn.prireza.vnm.ui.forgot_password;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.data.network.model.request.ResetPasswordRequest;
import vn.prireza.vnm.ui.base.BasePresenter;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

public class ForgotPasswordPresenter<V extends ForgotPasswordMvpView> extends BasePresenter<V> implements ForgotPasswordMvpPresenter<V> {
    private String mPhone;
    private int mType;
    private String mToken;

    @Inject
    public ForgotPasswordPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void createToken(String phone, int type) {
        if (getMvpView().isDoubleClick()) {
            return;
        }
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().createToken(new ResetPasswordRequest(phone, type, null, null))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    mPhone = phone;
                    mType = type;
                    mToken = response.getToken();
                    getMvpView().createTokenSuccess(response.getMessage());
                }, this::onError));
    }

    @Override
    public void resetPassword(String pinCode) {
        if (getMvpView().isDoubleClick()) {
            return;
        }
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().resetPassword(new ResetPasswordRequest(mPhone, mType, mToken, pinCode))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().resetPasswordSuccess(response.getMessage());
                }, this::onError));
    }
}
