/*
 * A Dagger members injector for MainStaffActivity. It fills two package-visible fields,
 * mDataManager and mPresenter, each from its own provider.
 */
package vn.prireza.vnm.ui.staff;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.prireza.vnm.data.DataManager;

public final class MainStaffActivity_MembersInjector implements MembersInjector<MainStaffActivity> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<MainStaffMvpPresenter<MainStaffMvpView>> mPresenterProvider;

  public MainStaffActivity_MembersInjector(Provider<DataManager> mDataManagerProvider,
      Provider<MainStaffMvpPresenter<MainStaffMvpView>> mPresenterProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainStaffActivity> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<MainStaffMvpPresenter<MainStaffMvpView>> mPresenterProvider) {
    return new MainStaffActivity_MembersInjector(mDataManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MainStaffActivity instance) {
    // Both fields are set in one call, data manager first. Each provider is asked once per
    // injection, so the activity's DataManager comes from a separate provider call than the
    // presenter.
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The static setters let a caller assign each field on its own with instances it already has.
   */
  public static void injectMDataManager(MainStaffActivity instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }

  public static void injectMPresenter(MainStaffActivity instance,
      MainStaffMvpPresenter<MainStaffMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
