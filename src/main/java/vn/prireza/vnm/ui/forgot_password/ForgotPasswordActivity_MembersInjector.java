package vn.prireza.vnm.ui.forgot_password;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
    private final Provider<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>> mPresenterProvider;

    public ForgotPasswordActivity_MembersInjector(Provider<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ForgotPasswordActivity> create(Provider<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>> mPresenterProvider) {
        return new ForgotPasswordActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ForgotPasswordActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(ForgotPasswordActivity instance, ForgotPasswordMvpPresenter<ForgotPasswordMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
