/*
 * Builds RatePresenter instances for dependency injection: it holds one provider per constructor
 * argument and, on every get, asks each provider for a value and passes the three to a new
 * presenter. Nothing is cached, so each get returns a fresh presenter; whether its arguments are
 * shared depends on the providers.
 */
package vn.prireza.vnm.ui.main.dialog_rate;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

public final class RatePresenter_Factory<V extends RateMvpView> implements Factory<RatePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RatePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RatePresenter<V> get() {
    return new RatePresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry that only calls the constructor; V is inferred at the call site because no
   * provider depends on it.
   */
  public static <V extends RateMvpView> RatePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RatePresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
