/*
 * Supplies the change-password presenter by taking a ChangePassPresenter from presenterProvider
 * and passing it through ActivityModule.provideChangePass, which returns it typed as the
 * ChangePassContract.Presenter interface.
 */
package vn.prireza.vnm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.prireza.vnm.ui.profile.changePass.ChangePassContract;
import vn.prireza.vnm.ui.profile.changePass.ChangePassPresenter;

public final class ActivityModule_ProvideChangePassFactory implements Factory<ChangePassContract.Presenter<ChangePassContract.View>> {
  /**
   * Module instance whose provideChangePass method does the conversion; get() uses it on every
   * call.
   */
  private final ActivityModule module;

  private final Provider<ChangePassPresenter<ChangePassContract.View>> presenterProvider;

  public ActivityModule_ProvideChangePassFactory(ActivityModule module,
      Provider<ChangePassPresenter<ChangePassContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ChangePassContract.Presenter<ChangePassContract.View> get() {
    // Each call asks presenterProvider for a presenter anew; if the module returns null,
    // checkNotNull throws NullPointerException with this message instead of returning it.
    return Preconditions.checkNotNull(module.provideChangePass(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideChangePassFactory create(ActivityModule module, Provider<ChangePassPresenter<ChangePassContract.View>> presenterProvider) {
    return new ActivityModule_ProvideChangePassFactory(module, presenterProvider);
  }

  /**
   * Skips the provider: the caller hands in a ready presenter and module instance, and the same
   * null check applies.
   */
  public static ChangePassContract.Presenter<ChangePassContract.View> proxyProvideChangePass(ActivityModule instance, ChangePassPresenter<ChangePassContract.View> presenter) {
    return Preconditions.checkNotNull(instance.provideChangePass(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
