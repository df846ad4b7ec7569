/*
 * Supplies the transaction screen's presenter typed as
 * TransactionMvpPresenter<TransactionMvpView>, building it from a TransactionPresenter provider
 * and ActivityModule.provideTransactionPresenter. create wraps the module and the provider; each
 * get() then produces a presenter through them.
 */
package vn.prireza.vnm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.prireza.vnm.ui.transaction.TransactionMvpPresenter;
import vn.prireza.vnm.ui.transaction.TransactionMvpView;
import vn.prireza.vnm.ui.transaction.TransactionPresenter;

public final class ActivityModule_ProvideTransactionPresenterFactory implements Factory<TransactionMvpPresenter<TransactionMvpView>> {
  private final ActivityModule module;

  /**
   * Source of the concrete presenter; it is read once per get().
   */
  private final Provider<TransactionPresenter<TransactionMvpView>> presenterProvider;

  public ActivityModule_ProvideTransactionPresenterFactory(ActivityModule module,
      Provider<TransactionPresenter<TransactionMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TransactionMvpPresenter<TransactionMvpView> get() {
    // The module method receives the concrete presenter, and its result, which must not be null,
    // is what injected fields receive.
    return Preconditions.checkNotNull(module.provideTransactionPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideTransactionPresenterFactory create(ActivityModule module, Provider<TransactionPresenter<TransactionMvpView>> presenterProvider) {
    return new ActivityModule_ProvideTransactionPresenterFactory(module, presenterProvider);
  }

  public static TransactionMvpPresenter<TransactionMvpView> proxyProvideTransactionPresenter(ActivityModule instance, TransactionPresenter<TransactionMvpView> presenter) {
    return Preconditions.checkNotNull(instance.provideTransactionPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
