/*
 * Yields the forgot-password presenter as its ForgotPasswordMvpPresenter interface: get() pulls a
 * concrete ForgotPasswordPresenter from the held provider and hands it to
 * ActivityModule.provideForgotPasswordPresenter. The static proxy does the same step for callers
 * that already hold both objects.
 */
package vn.prireza.vnm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.prireza.vnm.ui.forgot_password.ForgotPasswordMvpPresenter;
import vn.prireza.vnm.ui.forgot_password.ForgotPasswordMvpView;
import vn.prireza.vnm.ui.forgot_password.ForgotPasswordPresenter;

public final class ActivityModule_ProvideForgotPasswordPresenterFactory implements Factory<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>> {
  private final ActivityModule module;

  private final Provider<ForgotPasswordPresenter<ForgotPasswordMvpView>> presenterProvider;

  /**
   * Arguments are stored unchecked, so a null module or provider surfaces only as a
   * NullPointerException once get() runs.
   */
  public ActivityModule_ProvideForgotPasswordPresenterFactory(ActivityModule module,
      Provider<ForgotPasswordPresenter<ForgotPasswordMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ForgotPasswordMvpPresenter<ForgotPasswordMvpView> get() {
    // The provider is queried inside this call, not in the constructor, so nothing is fetched
    // until a caller asks for the presenter.
    return Preconditions.checkNotNull(module.provideForgotPasswordPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideForgotPasswordPresenterFactory create(ActivityModule module, Provider<ForgotPasswordPresenter<ForgotPasswordMvpView>> presenterProvider) {
    return new ActivityModule_ProvideForgotPasswordPresenterFactory(module, presenterProvider);
  }

  public static ForgotPasswordMvpPresenter<ForgotPasswordMvpView> proxyProvideForgotPasswordPresenter(ActivityModule instance, ForgotPasswordPresenter<ForgotPasswordMvpView> presenter) {
    return Preconditions.checkNotNull(instance.provideForgotPasswordPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
