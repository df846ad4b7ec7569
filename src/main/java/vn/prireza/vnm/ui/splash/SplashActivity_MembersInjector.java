/*
 * A Dagger members injector that assigns SplashActivity.mSplashPresenter directly, which needs
 * that field to be package-visible. It takes one presenter from the provider per injectMembers
 * call.
 */
package vn.prireza.vnm.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<SplashMvpPresenter<SplashMvpView>> mSplashPresenterProvider;

    public SplashActivity_MembersInjector(Provider<SplashMvpPresenter<SplashMvpView>> mSplashPresenterProvider) {
        this.mSplashPresenterProvider = mSplashPresenterProvider;
    }

    public static MembersInjector<SplashActivity> create(Provider<SplashMvpPresenter<SplashMvpView>> mSplashPresenterProvider) {
        return new SplashActivity_MembersInjector(mSplashPresenterProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        injectMSplashPresenter(instance, mSplashPresenterProvider.get());
    }

    /**
     * Static setter for a presenter obtained elsewhere.
     */
    public static void injectMSplashPresenter(SplashActivity instance, SplashMvpPresenter<SplashMvpView> mSplashPresenter) {
        instance.mSplashPresenter = mSplashPresenter;
    }
}
