/*
 * Builds WaitPresenter instances for dependency injection. It keeps one provider per constructor
 * argument, and on each get it asks all three for a value and passes them to the constructor.
 */
package vn.prireza.vnm.ui.main.dialog_wait;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

public final class WaitPresenter_Factory<V extends WaitMvpView>
    implements Factory<WaitPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public WaitPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public WaitPresenter<V> get() {
    // Every get builds a new presenter; any reuse is up to whatever wraps this factory.
    return new WaitPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static helper equivalent to the constructor, with the view type inferred at the call site.
   */
  public static <V extends WaitMvpView> WaitPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new WaitPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
