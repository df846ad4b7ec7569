/*
 * Fills NotificationActivity's injected presenter field. injectMembers takes a value from the
 * provider on each call and writes it straight into the field through injectMPresenter, so the
 * field must not be private. Whether the activity gets a shared or a fresh presenter depends on
 * how the provider is scoped.
 */
package vn.prireza.vnm.ui.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<NotificationMvpPresenter<NotificationMvpView>> mPresenterProvider;

  public NotificationActivity_MembersInjector(
      Provider<NotificationMvpPresenter<NotificationMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotificationActivity> create(
      Provider<NotificationMvpPresenter<NotificationMvpView>> mPresenterProvider) {
    return new NotificationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(NotificationActivity instance,
      NotificationMvpPresenter<NotificationMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
