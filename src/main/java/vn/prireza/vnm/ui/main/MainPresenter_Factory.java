/*
 * Builds a MainPresenter for Dagger. The three providers are kept at construction, and each get()
 * asks every one of them for a value and passes the results to the presenter's constructor.
 * Nothing is cached here, so each get() yields a new presenter; any sharing of instances comes
 * only from what the providers themselves return.
 */
package vn.prireza.vnm.ui.main;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

public final class MainPresenter_Factory<V extends MainMvpView>
    implements Factory<MainPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MainPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MainPresenter<V> get() {
    // The arguments follow the constructor's order: data manager, scheduler provider, then the
    // disposable container.
    return new MainPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends MainMvpView> MainPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MainPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
