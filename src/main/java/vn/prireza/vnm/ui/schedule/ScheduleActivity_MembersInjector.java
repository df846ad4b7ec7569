/*
 * Supplies ScheduleActivity's presenter through Dagger. injectMembers asks the provider for an
 * instance on each call and writes it into the activity's package-visible mPresenter field.
 */
package vn.prireza.vnm.ui.schedule;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.prireza.vnm.ui.schedule.ScheduleMvpContract.ScheduleMvpPresenter;
import vn.prireza.vnm.ui.schedule.ScheduleMvpContract.ScheduleMvpView;

public final class ScheduleActivity_MembersInjector implements MembersInjector<ScheduleActivity> {
  private final Provider<ScheduleMvpPresenter<ScheduleMvpView>> mPresenterProvider;

  public ScheduleActivity_MembersInjector(
      Provider<ScheduleMvpPresenter<ScheduleMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScheduleActivity> create(
      Provider<ScheduleMvpPresenter<ScheduleMvpView>> mPresenterProvider) {
    return new ScheduleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScheduleActivity instance) {
    // Calls get once per injection, so whether activities share a presenter depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; this requires mPresenter to stay
   * non-private and in this package.
   */
  public static void injectMPresenter(
      ScheduleActivity instance,
      ScheduleMvpPresenter<ScheduleMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
