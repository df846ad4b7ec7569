/*
 * Exposes LoginPresenter under its interface LoginMvpPresenter<LoginMvpView>: get() fetches a
 * concrete presenter from the injected provider and lets ActivityModule.provideLoginPresenter
 * return it as the interface. create builds the factory, and the static proxy calls the module
 * with a presenter the caller already has.
 */
package vn.prireza.vnm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.prireza.vnm.ui.login.LoginMvpPresenter;
import vn.prireza.vnm.ui.login.LoginMvpView;
import vn.prireza.vnm.ui.login.LoginPresenter;

public final class ActivityModule_ProvideLoginPresenterFactory implements Factory<LoginMvpPresenter<LoginMvpView>> {
  private final ActivityModule module;

  private final Provider<LoginPresenter<LoginMvpView>> presenterProvider;

  public ActivityModule_ProvideLoginPresenterFactory(ActivityModule module,
      Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginMvpPresenter<LoginMvpView> get() {
    // Each get() asks the provider anew, so whether screens share one presenter is decided by that
    // provider's binding, not here; a null from the module throws.
    return Preconditions.checkNotNull(module.provideLoginPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideLoginPresenterFactory create(ActivityModule module, Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    return new ActivityModule_ProvideLoginPresenterFactory(module, presenterProvider);
  }

  public static LoginMvpPresenter<LoginMvpView> proxyProvideLoginPresenter(ActivityModule instance, LoginPresenter<LoginMvpView> presenter) {
    return Preconditions.checkNotNull(instance.provideLoginPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
