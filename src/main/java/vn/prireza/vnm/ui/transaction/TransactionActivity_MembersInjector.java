/*
 * Fills TransactionActivity's mPresenter from a Dagger Provider. injectMembers asks the provider
 * for a presenter on each call and passes it to injectMPresenter, which assigns the field. create
 * builds an injector around a given provider.
 */
package vn.prireza.vnm.ui.transaction;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionActivity_MembersInjector
    implements MembersInjector<TransactionActivity> {
  private final Provider<TransactionMvpPresenter<TransactionMvpView>> mPresenterProvider;

  public TransactionActivity_MembersInjector(
      Provider<TransactionMvpPresenter<TransactionMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TransactionActivity> create(
      Provider<TransactionMvpPresenter<TransactionMvpView>> mPresenterProvider) {
    return new TransactionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TransactionActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter in TransactionActivity must stay visible within this
   * package.
   */
  public static void injectMPresenter(TransactionActivity instance,
      TransactionMvpPresenter<TransactionMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
