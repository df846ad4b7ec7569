/*
 * Fills RegisterActivity's @Inject field. injectMembers takes a presenter from the provider at
 * injection time and writes it straight into mPresenter, so that field cannot be private.
 */
package vn.prireza.vnm.ui.register;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
    private final Provider<RegisterMvpPresenter<RegisterMvpView>> mPresenterProvider;

    public RegisterActivity_MembersInjector(Provider<RegisterMvpPresenter<RegisterMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RegisterActivity> create(Provider<RegisterMvpPresenter<RegisterMvpView>> mPresenterProvider) {
        return new RegisterActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RegisterActivity instance) {
        // Makes one provider call per injection; whether the same presenter comes back depends on
        // what the provider returns.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(RegisterActivity instance, RegisterMvpPresenter<RegisterMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
