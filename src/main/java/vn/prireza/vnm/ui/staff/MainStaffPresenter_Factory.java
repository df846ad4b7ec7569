/*
 * Supplies MainStaffPresenter instances to Dagger. The factory holds three providers. On each
 * get() it pulls a DataManager, a SchedulerProvider and a CompositeDisposable from them and passes
 * them to the presenter's constructor in that order. Nothing is cached, so each get() yields a new
 * presenter, and the providers alone decide whether those three parts are shared between
 * presenters.
 */
package vn.prireza.vnm.ui.staff;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

public final class MainStaffPresenter_Factory<V extends MainStaffMvpView>
    implements Factory<MainStaffPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MainStaffPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MainStaffPresenter<V> get() {
    return new MainStaffPresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  /**
   * Only wraps the three providers; no presenter is built until get() is called.
   */
  public static <V extends MainStaffMvpView> MainStaffPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MainStaffPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
