/*
 * Turns the provider of SplashPresenter into a provider of its SplashMvpPresenter<SplashMvpView>
 * interface by routing each instance through ActivityModule.provideSplashPresenter. The module and
 * provider are fixed at construction and never change, so one factory always serves the same
 * activity module.
 */
package vn.prireza.vnm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.prireza.vnm.ui.splash.SplashMvpPresenter;
import vn.prireza.vnm.ui.splash.SplashMvpView;
import vn.prireza.vnm.ui.splash.SplashPresenter;

public final class ActivityModule_ProvideSplashPresenterFactory implements Factory<SplashMvpPresenter<SplashMvpView>> {
  private final ActivityModule module;

  private final Provider<SplashPresenter<SplashMvpView>> presenterProvider;

  public ActivityModule_ProvideSplashPresenterFactory(ActivityModule module,
      Provider<SplashPresenter<SplashMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SplashMvpPresenter<SplashMvpView> get() {
    // Throws NullPointerException with the given message if the module returns null for the
    // presenter it was handed.
    return Preconditions.checkNotNull(module.provideSplashPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideSplashPresenterFactory create(ActivityModule module, Provider<SplashPresenter<SplashMvpView>> presenterProvider) {
    return new ActivityModule_ProvideSplashPresenterFactory(module, presenterProvider);
  }

  public static SplashMvpPresenter<SplashMvpView> proxyProvideSplashPresenter(ActivityModule instance, SplashPresenter<SplashMvpView> presenter) {
    return Preconditions.checkNotNull(instance.provideSplashPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
