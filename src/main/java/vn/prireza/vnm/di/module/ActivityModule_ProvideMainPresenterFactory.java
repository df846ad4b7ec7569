/*
 * Binds MainMvpPresenter<MainMvpView> for the main screen by feeding a MainPresenter from its
 * provider into ActivityModule.provideMainPresenter. The instance path (get) and the static path
 * (proxyProvideMainPresenter) both end in the same null check, so either way a missing presenter
 * fails at injection.
 */
package vn.prireza.vnm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.prireza.vnm.ui.main.MainMvpPresenter;
import vn.prireza.vnm.ui.main.MainMvpView;
import vn.prireza.vnm.ui.main.MainPresenter;

public final class ActivityModule_ProvideMainPresenterFactory implements Factory<MainMvpPresenter<MainMvpView>> {
  private final ActivityModule module;

  private final Provider<MainPresenter<MainMvpView>> presenterProvider;

  public ActivityModule_ProvideMainPresenterFactory(ActivityModule module,
      Provider<MainPresenter<MainMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MainMvpPresenter<MainMvpView> get() {
    // The provider runs before the module method, which receives the finished presenter as its
    // argument.
    return Preconditions.checkNotNull(module.provideMainPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideMainPresenterFactory create(ActivityModule module, Provider<MainPresenter<MainMvpView>> presenterProvider) {
    return new ActivityModule_ProvideMainPresenterFactory(module, presenterProvider);
  }

  public static MainMvpPresenter<MainMvpView> proxyProvideMainPresenter(ActivityModule instance, MainPresenter<MainMvpView> presenter) {
    return Preconditions.checkNotNull(instance.provideMainPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
