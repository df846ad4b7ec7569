/*
 * Creates a NotifyService for an activity: get() takes the current AppCompatActivity from
 * activityProvider and passes it to ActivityModule.provideNotifyService, refusing a null result.
 */
package vn.prireza.vnm.di.module;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.prireza.vnm.service.notify.NotifyService;

public final class ActivityModule_ProvideNotifyServiceFactory implements Factory<NotifyService> {
  private final ActivityModule module;

  /**
   * Unlike the presenter factories alongside it, the input here is the host activity, not a
   * presenter.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideNotifyServiceFactory(ActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public NotifyService get() {
    // The activity is looked up on each call, so the service receives whatever activity the
    // provider yields at that moment.
    return Preconditions.checkNotNull(module.provideNotifyService(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideNotifyServiceFactory create(ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    return new ActivityModule_ProvideNotifyServiceFactory(module, activityProvider);
  }

  public static NotifyService proxyProvideNotifyService(ActivityModule instance, AppCompatActivity activity) {
    return Preconditions.checkNotNull(instance.provideNotifyService(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
