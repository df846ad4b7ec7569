/*
 * Fills the mPresenter field of a StaffNearDialogFragment from a Provider. Each injectMembers call
 * takes one presenter from the provider, so whether instances are shared depends on how that
 * provider is scoped; injectMPresenter writes the field directly, which works because the field is
 * package-visible rather than private.
 */
package vn.prireza.vnm.ui.main.staff_near;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffNearDialogFragment_MembersInjector implements MembersInjector<StaffNearDialogFragment> {
  private final Provider<StaffNearMvpPresenter<StaffNearMvpView>> mPresenterProvider;

  public StaffNearDialogFragment_MembersInjector(
      Provider<StaffNearMvpPresenter<StaffNearMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StaffNearDialogFragment> create(
      Provider<StaffNearMvpPresenter<StaffNearMvpView>> mPresenterProvider) {
    return new StaffNearDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StaffNearDialogFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(StaffNearDialogFragment instance,
      StaffNearMvpPresenter<StaffNearMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
