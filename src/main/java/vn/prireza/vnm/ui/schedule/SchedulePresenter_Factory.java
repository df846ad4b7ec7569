/*
 * A Dagger Factory that builds a new SchedulePresenter on every get(). The DataManager,
 * SchedulerProvider and CompositeDisposable come from the three providers it holds. Whether those
 * providers hand out shared or fresh instances depends on whoever supplies them, not on this
 * class.
 */
package vn.prireza.vnm.ui.schedule;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

public final class SchedulePresenter_Factory<V extends ScheduleMvpContract.ScheduleMvpView>
    implements Factory<SchedulePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SchedulePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Asks each provider at construction time, in constructor order, and keeps nothing between
   * calls.
   */
  @Override
  public SchedulePresenter<V> get() {
    return new SchedulePresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public static <V extends ScheduleMvpContract.ScheduleMvpView> SchedulePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SchedulePresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
