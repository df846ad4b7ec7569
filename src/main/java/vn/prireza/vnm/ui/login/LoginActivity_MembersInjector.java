/*
 * Puts a LoginMvpPresenter into a LoginActivity's mLoginPresenter field. The constructor or create
 * stores a provider, and injectMembers asks that provider for a presenter on each run and hands it
 * to the static injectMLoginPresenter. That method does the plain field assignment and can also be
 * called directly with a ready presenter.
 */
package vn.prireza.vnm.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
    private final Provider<LoginMvpPresenter<LoginMvpView>> mLoginPresenterProvider;

    public LoginActivity_MembersInjector(Provider<LoginMvpPresenter<LoginMvpView>> mLoginPresenterProvider) {
        this.mLoginPresenterProvider = mLoginPresenterProvider;
    }

    public static MembersInjector<LoginActivity> create(Provider<LoginMvpPresenter<LoginMvpView>> mLoginPresenterProvider) {
        return new LoginActivity_MembersInjector(mLoginPresenterProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // Whether get returns a fresh or a shared presenter is decided by the provider, not by
        // this class.
        injectMLoginPresenter(instance, mLoginPresenterProvider.get());
    }

    public static void injectMLoginPresenter(LoginActivity instance, LoginMvpPresenter<LoginMvpView> mLoginPresenter) {
        instance.mLoginPresenter = mLoginPresenter;
    }
}
