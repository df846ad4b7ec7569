/*
 * Fills the four dependency fields of a NotifyService from Dagger providers. The constructor, or
 * create, stores one provider per field. injectMembers then calls get() on each provider in a
 * fixed order and passes the result to a static setter that writes the matching field directly.
 * Each static setter can also be called on its own to set one field without going through the
 * providers.
 */
package vn.prireza.vnm.service.notify;

import android.app.NotificationManager;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

public final class NotifyService_MembersInjector implements MembersInjector<NotifyService> {
  /**
   * Supplies the DataManager written into NotifyService.mDataManager; the other three provider
   * fields pair with their own fields the same way.
   */
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  private final Provider<SchedulerProvider> mSchedulerProvider;

  private final Provider<NotificationManager> mNotificationManagerProvider;

  public NotifyService_MembersInjector(Provider<DataManager> mDataManagerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<NotificationManager> mNotificationManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
    this.mSchedulerProvider = mSchedulerProvider;
    this.mNotificationManagerProvider = mNotificationManagerProvider;
  }

  public static MembersInjector<NotifyService> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<SchedulerProvider> mSchedulerProvider,
      Provider<NotificationManager> mNotificationManagerProvider) {
    return new NotifyService_MembersInjector(
        mDataManagerProvider,
        mCompositeDisposableProvider,
        mSchedulerProvider,
        mNotificationManagerProvider);
  }

  @Override
  public void injectMembers(NotifyService instance) {
    // Each provider is asked for its value only now, at injection time, so the provider decides
    // whether a fresh or a shared instance is given.
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMCompositeDisposable(instance, mCompositeDisposableProvider.get());
    injectMSchedulerProvider(instance, mSchedulerProvider.get());
    injectMNotificationManager(instance, mNotificationManagerProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so the field must be accessible from
   * this package.
   */
  public static void injectMDataManager(NotifyService instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }

  public static void injectMCompositeDisposable(NotifyService instance,
      CompositeDisposable mCompositeDisposable) {
    instance.mCompositeDisposable = mCompositeDisposable;
  }

  public static void injectMSchedulerProvider(NotifyService instance,
      SchedulerProvider mSchedulerProvider) {
    instance.mSchedulerProvider = mSchedulerProvider;
  }

  public static void injectMNotificationManager(NotifyService instance,
      NotificationManager mNotificationManager) {
    instance.mNotificationManager = mNotificationManager;
  }
}
