/*
 * Supplies the MainStaffMvpPresenter binding: get() fetches a MainStaffPresenter from the
 * provider, passes it to ActivityModule.provideMainStaffPresenter and returns the result,
 * rejecting null.
 */
package vn.prireza.vnm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.prireza.vnm.ui.staff.MainStaffMvpPresenter;
import vn.prireza.vnm.ui.staff.MainStaffMvpView;
import vn.prireza.vnm.ui.staff.MainStaffPresenter;

public final class ActivityModule_ProvideMainStaffPresenterFactory implements Factory<MainStaffMvpPresenter<MainStaffMvpView>> {
  private final ActivityModule module;

  /**
   * Source of the concrete presenter; whether repeated get() calls share one instance depends on
   * how this provider is scoped.
   */
  private final Provider<MainStaffPresenter<MainStaffMvpView>> presenterProvider;

  /**
   * No validation happens here; passing null for either argument fails later, inside get().
   */
  public ActivityModule_ProvideMainStaffPresenterFactory(ActivityModule module,
      Provider<MainStaffPresenter<MainStaffMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MainStaffMvpPresenter<MainStaffMvpView> get() {
    return Preconditions.checkNotNull(module.provideMainStaffPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideMainStaffPresenterFactory create(ActivityModule module, Provider<MainStaffPresenter<MainStaffMvpView>> presenterProvider) {
    return new ActivityModule_ProvideMainStaffPresenterFactory(module, presenterProvider);
  }

  /**
   * For callers holding both objects already; no provider is involved and the null check matches
   * get().
   */
  public static MainStaffMvpPresenter<MainStaffMvpView> proxyProvideMainStaffPresenter(ActivityModule instance, MainStaffPresenter<MainStaffMvpView> presenter) {
    return Preconditions.checkNotNull(instance.provideMainStaffPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
