/*
 * Builds AppDataManager for Dagger by holding one Provider per constructor dependency and pulling
 * a fresh value from each on every get(). get() always constructs a new instance; any singleton
 * reuse must come from whatever wraps this factory. The static create method is only shorthand for
 * the constructor.
 */
package vn.prireza.vnm.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.prireza.vnm.data.network.ApiService;
import vn.prireza.vnm.data.prefs.PreferencesHelper;
import vn.prireza.vnm.data.realm.RealmHelper;
import vn.prireza.vnm.data.room.DbHelper;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DbHelper> mDbHelperProvider;

  public AppDataManager_Factory(
      Provider<Context> contextProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<DbHelper> mDbHelperProvider) {
    this.contextProvider = contextProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.mDbHelperProvider = mDbHelperProvider;
  }

  @Override
  public AppDataManager get() {
    // The provider calls must follow the constructor's parameter order (Context,
    // PreferencesHelper, RealmHelper, ApiService, DbHelper); reordering them would pass the wrong
    // object.
    return new AppDataManager(contextProvider.get(), mPreferencesHelperProvider.get(), mRealmHelperProvider.get(), apiServiceProvider.get(), mDbHelperProvider.get());
  }

  /**
   * Returns a new factory on each call, with no caching of factories.
   */
  public static AppDataManager_Factory create(
      Provider<Context> contextProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<DbHelper> mDbHelperProvider) {
    return new AppDataManager_Factory(
				contextProvider, mPreferencesHelperProvider, mRealmHelperProvider, apiServiceProvider, mDbHelperProvider);
  }
}
