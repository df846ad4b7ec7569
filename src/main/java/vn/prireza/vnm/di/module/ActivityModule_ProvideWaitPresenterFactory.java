/*
 * Provides the wait dialog's presenter as WaitMvpPresenter<WaitMvpView>, resolving a WaitPresenter
 * from the provider and passing it through ActivityModule.provideWaitPresenter. It stores only the
 * module and the provider, so every presenter it returns is built at the moment it is requested.
 */
package vn.prireza.vnm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.prireza.vnm.ui.main.dialog_wait.WaitMvpPresenter;
import vn.prireza.vnm.ui.main.dialog_wait.WaitMvpView;
import vn.prireza.vnm.ui.main.dialog_wait.WaitPresenter;

public final class ActivityModule_ProvideWaitPresenterFactory implements Factory<WaitMvpPresenter<WaitMvpView>> {
  private final ActivityModule module;

  private final Provider<WaitPresenter<WaitMvpView>> presenterProvider;

  public ActivityModule_ProvideWaitPresenterFactory(ActivityModule module,
      Provider<WaitPresenter<WaitMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WaitMvpPresenter<WaitMvpView> get() {
    // Any exception from building the presenter propagates to the caller of get(); a null result
    // becomes a NullPointerException.
    return Preconditions.checkNotNull(module.provideWaitPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideWaitPresenterFactory create(ActivityModule module, Provider<WaitPresenter<WaitMvpView>> presenterProvider) {
    return new ActivityModule_ProvideWaitPresenterFactory(module, presenterProvider);
  }

  public static WaitMvpPresenter<WaitMvpView> proxyProvideWaitPresenter(ActivityModule instance, WaitPresenter<WaitMvpView> presenter) {
    return Preconditions.checkNotNull(instance.provideWaitPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
