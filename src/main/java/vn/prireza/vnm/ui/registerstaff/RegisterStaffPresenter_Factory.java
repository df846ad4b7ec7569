/*
 * Builds RegisterStaffPresenter instances from three providers, for the DataManager, the
 * SchedulerProvider and the CompositeDisposable. The providers are stored at construction and read
 * only when get is called.
 */
package vn.prireza.vnm.ui.registerstaff;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

public final class RegisterStaffPresenter_Factory<V extends RegisterStaffContract.View>
  implements Factory<RegisterStaffPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RegisterStaffPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RegisterStaffPresenter<V> get() {
    // Each call makes a new presenter and asks each provider again, so whether the dependencies
    // are shared depends on how those providers are scoped.
    return new RegisterStaffPresenter<V>(
        dataManagerProvider.get(),
         schedulerProvider.get(),
         compositeDisposableProvider.get());
  }

  /**
   * Takes the same providers as the constructor; V is inferred where it is called.
   */
  public static <V extends RegisterStaffContract.View> RegisterStaffPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RegisterStaffPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
