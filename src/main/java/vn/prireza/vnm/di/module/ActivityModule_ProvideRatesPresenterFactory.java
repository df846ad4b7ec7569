/*
 * Supplies RateMvpPresenter for injection: each get() takes a RatePresenter from presenterProvider
 * and passes it through ActivityModule.provideRatesPresenter, throwing if that returns null.
 */
package vn.prireza.vnm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.prireza.vnm.ui.main.dialog_rate.RateMvpPresenter;
import vn.prireza.vnm.ui.main.dialog_rate.RateMvpView;
import vn.prireza.vnm.ui.main.dialog_rate.RatePresenter;

public final class ActivityModule_ProvideRatesPresenterFactory implements Factory<RateMvpPresenter<RateMvpView>> {
  private final ActivityModule module;

  /**
   * get() returns whatever the module method returns for this provider's object, not the
   * provider's object itself.
   */
  private final Provider<RatePresenter<RateMvpView>> presenterProvider;

  public ActivityModule_ProvideRatesPresenterFactory(ActivityModule module,
      Provider<RatePresenter<RateMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RateMvpPresenter<RateMvpView> get() {
    return Preconditions.checkNotNull(module.provideRatesPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor with identical arguments.
   */
  public static ActivityModule_ProvideRatesPresenterFactory create(ActivityModule module, Provider<RatePresenter<RateMvpView>> presenterProvider) {
    return new ActivityModule_ProvideRatesPresenterFactory(module, presenterProvider);
  }

  /**
   * Bypasses presenterProvider; the caller supplies the RatePresenter, and the null check is the
   * same as in get().
   */
  public static RateMvpPresenter<RateMvpView> proxyProvideRatesPresenter(ActivityModule instance, RatePresenter<RateMvpView> presenter) {
    return Preconditions.checkNotNull(instance.provideRatesPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
