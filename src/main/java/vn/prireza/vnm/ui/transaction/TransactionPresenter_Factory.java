/*
 * Builds a new TransactionPresenter each time get() is called, by pulling a DataManager, a
 * SchedulerProvider and a CompositeDisposable from three injected providers. create() is a static
 * shortcut to the constructor, and the view type V is fixed only by the caller's generic argument.
 */
package vn.prireza.vnm.ui.transaction;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

public final class TransactionPresenter_Factory<V extends TransactionMvpView> implements Factory<TransactionPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public TransactionPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {  
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TransactionPresenter<V> get() {  
    // Each call asks every provider again, so whether the collaborators are shared depends on how
    // those providers are scoped.
    return new TransactionPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends TransactionMvpView> TransactionPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {  
    return new TransactionPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
