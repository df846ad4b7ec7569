/*
 * Builds StaffNearPresenter instances for Dagger from three providers. get asks each provider for
 * a value on every call and passes them to the presenter's constructor, so each presenter gets
 * whatever DataManager, SchedulerProvider and CompositeDisposable those providers hand out. create
 * is a static shortcut for the constructor that also fixes the view type V.
 */
package vn.prireza.vnm.ui.main.staff_near;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

public final class StaffNearPresenter_Factory<V extends StaffNearMvpView> implements Factory<StaffNearPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public StaffNearPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public StaffNearPresenter<V> get() {
    // Nothing is cached here; two get calls build two presenters.
    return new StaffNearPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends StaffNearMvpView> StaffNearPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new StaffNearPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
