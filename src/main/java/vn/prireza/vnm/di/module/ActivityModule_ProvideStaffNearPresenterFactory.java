/*
 * Supplies StaffNearMvpPresenter: on each get() it fetches a StaffNearPresenter from
 * presenterProvider, passes it through ActivityModule.provideStaffNearPresenter and returns the
 * non-null result.
 */
package vn.prireza.vnm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.prireza.vnm.ui.main.staff_near.StaffNearMvpPresenter;
import vn.prireza.vnm.ui.main.staff_near.StaffNearMvpView;
import vn.prireza.vnm.ui.main.staff_near.StaffNearPresenter;

public final class ActivityModule_ProvideStaffNearPresenterFactory implements Factory<StaffNearMvpPresenter<StaffNearMvpView>> {
  /**
   * Every lookup is delegated to this module's provideStaffNearPresenter; the factory adds only
   * the null check.
   */
  private final ActivityModule module;

  private final Provider<StaffNearPresenter<StaffNearMvpView>> presenterProvider;

  public ActivityModule_ProvideStaffNearPresenterFactory(ActivityModule module,
      Provider<StaffNearPresenter<StaffNearMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public StaffNearMvpPresenter<StaffNearMvpView> get() {
    // Repeated calls repeat the provider lookup, so whether calls share one presenter is decided
    // by the provider, not by this factory.
    return Preconditions.checkNotNull(module.provideStaffNearPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideStaffNearPresenterFactory create(ActivityModule module, Provider<StaffNearPresenter<StaffNearMvpView>> presenterProvider) {
    return new ActivityModule_ProvideStaffNearPresenterFactory(module, presenterProvider);
  }

  /**
   * Static form taking a ready presenter; a null return from the module throws just as in get().
   */
  public static StaffNearMvpPresenter<StaffNearMvpView> proxyProvideStaffNearPresenter(ActivityModule instance, StaffNearPresenter<StaffNearMvpView> presenter) {
    return Preconditions.checkNotNull(instance.provideStaffNearPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
