/*
 * A Dagger members injector that sets ScheduleActivity.mPresenter from a provider. It assigns the
 * field directly from another class, which is why that field is package-visible rather than
 * private.
 */
package vn.prireza.vnm.ui.schedulestaff;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.prireza.vnm.ui.history_book.HistoryBookMvpPresenter;
import vn.prireza.vnm.ui.history_book.HistoryBookMvpView;

public final class ScheduleActivity_MembersInjector implements MembersInjector<ScheduleActivity> {
  private final Provider<HistoryBookMvpPresenter<HistoryBookMvpView>> mPresenterProvider;

  public ScheduleActivity_MembersInjector(
      Provider<HistoryBookMvpPresenter<HistoryBookMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScheduleActivity> create(
      Provider<HistoryBookMvpPresenter<HistoryBookMvpView>> mPresenterProvider) {
    return new ScheduleActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Asks the provider once per injection, so each activity instance gets whatever the provider
   * returns at that moment.
   */
  @Override
  public void injectMembers(ScheduleActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so a caller can assign the field with a presenter it already holds.
   */
  public static void injectMPresenter(ScheduleActivity instance,
      HistoryBookMvpPresenter<HistoryBookMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
