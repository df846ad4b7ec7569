/*
 * Puts the renewal presenter into the activity's mPresenter field for dependency injection.
 */
package vn.prireza.vnm.ui.renewal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenewalActivity_MembersInjector
        implements MembersInjector<RenewalActivity> {
    private final Provider<RenewalMvpPresenter<RenewalMvpView>> mPresenterProvider;

    public RenewalActivity_MembersInjector(Provider<RenewalMvpPresenter<RenewalMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RenewalActivity> create(
            Provider<RenewalMvpPresenter<RenewalMvpView>> mPresenterProvider) {
        return new RenewalActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RenewalActivity instance) {
        // Each injection takes a value from the provider at that moment, so a provider that builds
        // new objects gives each activity its own presenter.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Sets the field directly, so mPresenter must stay non-private and in this package.
     */
    public static void injectMPresenter(RenewalActivity instance, RenewalMvpPresenter<RenewalMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
