/*
 * Provides the register screen's presenter as RegisterMvpPresenter<RegisterMvpView>. A
 * RegisterPresenter comes from the provider held since construction, passes through
 * ActivityModule.provideRegisterPresenter and is checked for null; create and the static proxy are
 * the two entry points for building the factory or calling the module directly.
 */
package vn.prireza.vnm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.prireza.vnm.ui.register.RegisterMvpPresenter;
import vn.prireza.vnm.ui.register.RegisterMvpView;
import vn.prireza.vnm.ui.register.RegisterPresenter;

public final class ActivityModule_ProvideRegisterPresenterFactory implements Factory<RegisterMvpPresenter<RegisterMvpView>> {
  private final ActivityModule module;

  private final Provider<RegisterPresenter<RegisterMvpView>> presenterProvider;

  public ActivityModule_ProvideRegisterPresenterFactory(ActivityModule module,
      Provider<RegisterPresenter<RegisterMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RegisterMvpPresenter<RegisterMvpView> get() {
    // Nothing is cached between calls: two get() calls mean two provider lookups and two module
    // calls.
    return Preconditions.checkNotNull(module.provideRegisterPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideRegisterPresenterFactory create(ActivityModule module, Provider<RegisterPresenter<RegisterMvpView>> presenterProvider) {
    return new ActivityModule_ProvideRegisterPresenterFactory(module, presenterProvider);
  }

  public static RegisterMvpPresenter<RegisterMvpView> proxyProvideRegisterPresenter(ActivityModule instance, RegisterPresenter<RegisterMvpView> presenter) {
    return Preconditions.checkNotNull(instance.provideRegisterPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
