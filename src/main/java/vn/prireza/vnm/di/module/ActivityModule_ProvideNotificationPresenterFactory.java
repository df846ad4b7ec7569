/*
 * Builds the NotificationMvpPresenter binding on demand. get() asks presenterProvider for a
 * NotificationPresenter, runs it through ActivityModule.provideNotificationPresenter and returns
 * the result, so injection sites see only the interface type.
 */
package vn.prireza.vnm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.prireza.vnm.ui.notification.NotificationMvpPresenter;
import vn.prireza.vnm.ui.notification.NotificationMvpView;
import vn.prireza.vnm.ui.notification.NotificationPresenter;

public final class ActivityModule_ProvideNotificationPresenterFactory implements Factory<NotificationMvpPresenter<NotificationMvpView>> {
  private final ActivityModule module;

  /**
   * Typed to the concrete presenter, which is what the module method takes as its parameter.
   */
  private final Provider<NotificationPresenter<NotificationMvpView>> presenterProvider;

  public ActivityModule_ProvideNotificationPresenterFactory(ActivityModule module,
      Provider<NotificationPresenter<NotificationMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NotificationMvpPresenter<NotificationMvpView> get() {
    // If provideNotificationPresenter returns null, checkNotNull throws NullPointerException with
    // this message, so the method never hands back null.
    return Preconditions.checkNotNull(module.provideNotificationPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideNotificationPresenterFactory create(ActivityModule module, Provider<NotificationPresenter<NotificationMvpView>> presenterProvider) {
    return new ActivityModule_ProvideNotificationPresenterFactory(module, presenterProvider);
  }

  /**
   * Static route that needs no factory instance; the presenter is passed in rather than looked up.
   */
  public static NotificationMvpPresenter<NotificationMvpView> proxyProvideNotificationPresenter(ActivityModule instance, NotificationPresenter<NotificationMvpView> presenter) {
    return Preconditions.checkNotNull(instance.provideNotificationPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
