/*
 * Serves WalletMvpPresenter<WalletMvpView> for the wallet screen. The concrete WalletPresenter
 * comes from the injected provider, ActivityModule.provideWalletPresenter returns it as the
 * interface, and Preconditions rejects null; the static proxy does the same for a presenter
 * supplied by the caller.
 */
package vn.prireza.vnm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.prireza.vnm.ui.wallet.WalletMvpPresenter;
import vn.prireza.vnm.ui.wallet.WalletMvpView;
import vn.prireza.vnm.ui.wallet.WalletPresenter;

public final class ActivityModule_ProvideWalletPresenterFactory implements Factory<WalletMvpPresenter<WalletMvpView>> {
  private final ActivityModule module;

  private final Provider<WalletPresenter<WalletMvpView>> presenterProvider;

  public ActivityModule_ProvideWalletPresenterFactory(ActivityModule module,
      Provider<WalletPresenter<WalletMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WalletMvpPresenter<WalletMvpView> get() {
    // Evaluated lazily: nothing is built until something asks for the wallet presenter.
    return Preconditions.checkNotNull(module.provideWalletPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideWalletPresenterFactory create(ActivityModule module, Provider<WalletPresenter<WalletMvpView>> presenterProvider) {
    return new ActivityModule_ProvideWalletPresenterFactory(module, presenterProvider);
  }

  public static WalletMvpPresenter<WalletMvpView> proxyProvideWalletPresenter(ActivityModule instance, WalletPresenter<WalletMvpView> presenter) {
    return Preconditions.checkNotNull(instance.provideWalletPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
