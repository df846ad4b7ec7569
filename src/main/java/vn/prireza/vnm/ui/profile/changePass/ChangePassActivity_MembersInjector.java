/*
 * Dagger members injector that sets ChangePassActivity's mPresenter field from a provider.
 * injectMembers asks the provider for a presenter on every call and writes it through
 * injectMPresenter. injectMPresenter is static, so it can also be called with an already-built
 * presenter.
 */
package vn.prireza.vnm.ui.profile.changePass;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePassActivity_MembersInjector
    implements MembersInjector<ChangePassActivity> {
  private final Provider<ChangePassPresenter<ChangePassContract.View>> mPresenterProvider;

  public ChangePassActivity_MembersInjector(
      Provider<ChangePassPresenter<ChangePassContract.View>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePassActivity> create(
      Provider<ChangePassPresenter<ChangePassContract.View>> mPresenterProvider) {
    return new ChangePassActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePassActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ChangePassActivity instance,
      ChangePassPresenter<ChangePassContract.View> mPresenter) {
    // This is a direct field assignment, so the field must stay non-private and keep this name and
    // type.
    instance.mPresenter = mPresenter;
  }
}
