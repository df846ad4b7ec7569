/*
 * Dagger factory that builds a PincodePresenter from three providers. get() asks each provider for
 * its current value and constructs a new presenter on every call, so any reuse of one presenter
 * has to come from how the component scopes it. create is a static shortcut that only wraps the
 * providers in a new factory.
 */
package vn.prireza.vnm.ui.pincode;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

public final class PincodePresenter_Factory<V extends PincodeMvpView> implements Factory<PincodePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PincodePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PincodePresenter<V> get() {
    return new PincodePresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends PincodeMvpView> PincodePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PincodePresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
