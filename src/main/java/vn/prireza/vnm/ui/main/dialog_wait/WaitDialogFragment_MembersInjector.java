/*
 * Sets WaitDialogFragment's mPresenter from a provider. injectMembers asks the provider for a
 * presenter each time it runs and assigns it straight to the package-visible field, which is why
 * that field cannot be private.
 */
package vn.prireza.vnm.ui.main.dialog_wait;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitDialogFragment_MembersInjector
    implements MembersInjector<WaitDialogFragment> {
  private final Provider<WaitMvpPresenter<WaitMvpView>> mPresenterProvider;

  public WaitDialogFragment_MembersInjector(
      Provider<WaitMvpPresenter<WaitMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WaitDialogFragment> create(
      Provider<WaitMvpPresenter<WaitMvpView>> mPresenterProvider) {
    return new WaitDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WaitDialogFragment instance) {
    // Each injection fetches from the provider; whether that yields a new presenter depends on the
    // provider behind it.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(WaitDialogFragment instance,
      WaitMvpPresenter<WaitMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
