/*
 * Resolves the schedule presenter declared as ScheduleMvpContract.ScheduleMvpPresenter. get() asks
 * presenterProvider for a SchedulePresenter, passes it to ActivityModule.provideSchedulePresenter
 * and returns the result, throwing NullPointerException if the module returns null.
 */
package vn.prireza.vnm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.prireza.vnm.ui.schedule.ScheduleMvpContract;
import vn.prireza.vnm.ui.schedule.SchedulePresenter;

/**
 * Both presenter and view types are nested in ScheduleMvpContract, so the bound type is the nested
 * interface, not SchedulePresenter itself.
 */
public final class ActivityModule_ProvideSchedulePresenterFactory implements Factory<ScheduleMvpContract.ScheduleMvpPresenter<ScheduleMvpContract.ScheduleMvpView>> {
  private final ActivityModule module;

  private final Provider<SchedulePresenter<ScheduleMvpContract.ScheduleMvpView>> presenterProvider;

  /**
   * No checks on the arguments; a null is only noticed when get() dereferences it.
   */
  public ActivityModule_ProvideSchedulePresenterFactory(ActivityModule module,
      Provider<SchedulePresenter<ScheduleMvpContract.ScheduleMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ScheduleMvpContract.ScheduleMvpPresenter<ScheduleMvpContract.ScheduleMvpView> get() {
    return Preconditions.checkNotNull(module.provideSchedulePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideSchedulePresenterFactory create(ActivityModule module, Provider<SchedulePresenter<ScheduleMvpContract.ScheduleMvpView>> presenterProvider) {
    return new ActivityModule_ProvideSchedulePresenterFactory(module, presenterProvider);
  }

  /**
   * Direct variant: applies the module method to an existing presenter without going through the
   * provider.
   */
  public static ScheduleMvpContract.ScheduleMvpPresenter<ScheduleMvpContract.ScheduleMvpView> proxyProvideSchedulePresenter(ActivityModule instance, SchedulePresenter<ScheduleMvpContract.ScheduleMvpView> presenter) {
    return Preconditions.checkNotNull(instance.provideSchedulePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
