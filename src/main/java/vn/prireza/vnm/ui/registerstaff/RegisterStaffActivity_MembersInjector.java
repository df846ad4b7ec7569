/*
 * Sets RegisterStaffActivity's mPresenter from a Provider, either through injectMembers or through
 * the static injectMPresenter.
 */
package vn.prireza.vnm.ui.registerstaff;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterStaffActivity_MembersInjector implements MembersInjector<RegisterStaffActivity> {
  private final Provider<RegisterStaffPresenter<RegisterStaffContract.View>> mPresenterProvider;

  public RegisterStaffActivity_MembersInjector(Provider<RegisterStaffPresenter<RegisterStaffContract.View>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterStaffActivity> create(Provider<RegisterStaffPresenter<RegisterStaffContract.View>> mPresenterProvider) {
    return new RegisterStaffActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterStaffActivity instance) {
    // The provider is asked once per injection, so each activity gets whatever presenter that
    // provider returns at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(RegisterStaffActivity instance, RegisterStaffPresenter<RegisterStaffContract.View> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
