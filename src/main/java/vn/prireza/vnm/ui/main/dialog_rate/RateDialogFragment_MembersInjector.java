/*
 * Puts a presenter into a RateDialogFragment's mPresenter field, asking the provider for one each
 * time injectMembers runs.
 */
package vn.prireza.vnm.ui.main.dialog_rate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateDialogFragment_MembersInjector implements MembersInjector<RateDialogFragment> {
  private final Provider<RateMvpPresenter<RateMvpView>> mPresenterProvider;

  public RateDialogFragment_MembersInjector(
      Provider<RateMvpPresenter<RateMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RateDialogFragment> create(
      Provider<RateMvpPresenter<RateMvpView>> mPresenterProvider) {
    return new RateDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RateDialogFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class sits in the fragment's
   * package; it also accepts a presenter the caller already holds.
   */
  public static void injectMPresenter(RateDialogFragment instance,
      RateMvpPresenter<RateMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
