/*
 * Fills HistoryBookActivity's presenter field from a Provider, asking the provider once for each
 * injectMembers call. The static injectMPresenter writes the field directly, which needs
 * mPresenter in the activity to be non-private.
 */
package vn.prireza.vnm.ui.history_book;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryBookActivity_MembersInjector implements MembersInjector<HistoryBookActivity> {
  private final Provider<HistoryBookMvpPresenter<HistoryBookMvpView>> mPresenterProvider;

  public HistoryBookActivity_MembersInjector(
      Provider<HistoryBookMvpPresenter<HistoryBookMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HistoryBookActivity> create(
      Provider<HistoryBookMvpPresenter<HistoryBookMvpView>> mPresenterProvider) {
    return new HistoryBookActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryBookActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(HistoryBookActivity instance,
      HistoryBookMvpPresenter<HistoryBookMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
