/*
 * Hands out the RenewalMvpPresenter binding by routing a RenewalPresenter from presenterProvider
 * through ActivityModule.provideRenewalPresenter, with a null result rejected.
 */
package vn.prireza.vnm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.prireza.vnm.ui.renewal.RenewalMvpPresenter;
import vn.prireza.vnm.ui.renewal.RenewalMvpView;
import vn.prireza.vnm.ui.renewal.RenewalPresenter;

public final class ActivityModule_ProvideRenewalPresenterFactory implements Factory<RenewalMvpPresenter<RenewalMvpView>> {
  private final ActivityModule module;

  /**
   * Queried lazily inside get(); constructing the factory does not touch it.
   */
  private final Provider<RenewalPresenter<RenewalMvpView>> presenterProvider;

  public ActivityModule_ProvideRenewalPresenterFactory(ActivityModule module,
      Provider<RenewalPresenter<RenewalMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RenewalMvpPresenter<RenewalMvpView> get() {
    // The provider call runs first, then the module method, then the null check; any exception
    // from the first two propagates unchanged to the caller.
    return Preconditions.checkNotNull(module.provideRenewalPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideRenewalPresenterFactory create(ActivityModule module, Provider<RenewalPresenter<RenewalMvpView>> presenterProvider) {
    return new ActivityModule_ProvideRenewalPresenterFactory(module, presenterProvider);
  }

  /**
   * Same conversion for a caller-supplied presenter, with no provider lookup.
   */
  public static RenewalMvpPresenter<RenewalMvpView> proxyProvideRenewalPresenter(ActivityModule instance, RenewalPresenter<RenewalMvpView> presenter) {
    return Preconditions.checkNotNull(instance.provideRenewalPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
