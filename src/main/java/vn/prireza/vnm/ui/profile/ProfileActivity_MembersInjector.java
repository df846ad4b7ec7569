/*
 * Fills ProfileActivity's presenter field from a provider: injectMembers fetches a presenter on
 * each call and hands it to injectMPresenter, which assigns the package-visible mPresenter field
 * directly.
 */
package vn.prireza.vnm.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<ProfileMvpPresenter<ProfileMvpView>> mPresenterProvider;

  public ProfileActivity_MembersInjector(Provider<ProfileMvpPresenter<ProfileMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProfileActivity> create(Provider<ProfileMvpPresenter<ProfileMvpView>> mPresenterProvider) {
    return new ProfileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // get() runs once for each activity injected; whether it returns a shared presenter depends on
    // the provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ProfileActivity instance,
      ProfileMvpPresenter<ProfileMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
