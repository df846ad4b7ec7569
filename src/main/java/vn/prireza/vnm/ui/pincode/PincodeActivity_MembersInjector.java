/*
 * Dagger members injector that fills PincodeActivity's @Inject presenter field. injectMembers asks
 * the provider for a value on each call and assigns it through injectMPresenter. That direct
 * assignment works because mPresenter is package-private and this class is in the same package.
 */
package vn.prireza.vnm.ui.pincode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PincodeActivity_MembersInjector implements MembersInjector<PincodeActivity> {
  private final Provider<PincodeMvpPresenter<PincodeMvpView>> mPresenterProvider;

  public PincodeActivity_MembersInjector(
      Provider<PincodeMvpPresenter<PincodeMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PincodeActivity> create(
      Provider<PincodeMvpPresenter<PincodeMvpView>> mPresenterProvider) {
    return new PincodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PincodeActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PincodeActivity instance,
      PincodeMvpPresenter<PincodeMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
