/*
 * Provides the RegisterStaffContract.Presenter binding. get() pulls a RegisterStaffPresenter from
 * presenterProvider on each call, hands it to ActivityModule.provideRegisterStaff and returns the
 * result as the contract's presenter interface, never returning null.
 */
package vn.prireza.vnm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.prireza.vnm.ui.registerstaff.RegisterStaffContract;
import vn.prireza.vnm.ui.registerstaff.RegisterStaffPresenter;

public final class ActivityModule_ProvideRegisterStaffFactory implements Factory<RegisterStaffContract.Presenter<RegisterStaffContract.View>> {
  private final ActivityModule module;

  /**
   * The generic parameter fixes the view type to RegisterStaffContract.View, matching the
   * presenter type that get() returns.
   */
  private final Provider<RegisterStaffPresenter<RegisterStaffContract.View>> presenterProvider;

  public ActivityModule_ProvideRegisterStaffFactory(ActivityModule module,
      Provider<RegisterStaffPresenter<RegisterStaffContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RegisterStaffContract.Presenter<RegisterStaffContract.View> get() {
    // A null from provideRegisterStaff throws NullPointerException here instead of reaching a
    // consumer.
    return Preconditions.checkNotNull(module.provideRegisterStaff(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideRegisterStaffFactory create(ActivityModule module, Provider<RegisterStaffPresenter<RegisterStaffContract.View>> presenterProvider) {
    return new ActivityModule_ProvideRegisterStaffFactory(module, presenterProvider);
  }

  /**
   * Usable without a factory instance when the presenter and module are already at hand.
   */
  public static RegisterStaffContract.Presenter<RegisterStaffContract.View> proxyProvideRegisterStaff(ActivityModule instance, RegisterStaffPresenter<RegisterStaffContract.View> presenter) {
    return Preconditions.checkNotNull(instance.provideRegisterStaff(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
