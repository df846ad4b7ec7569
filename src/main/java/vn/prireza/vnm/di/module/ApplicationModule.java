/*
 * Declares the application-level bindings: each store interface (data manager, API, preferences,
 * Realm, Room) is mapped to its App implementation, and the Application itself is offered as the
 * qualified context. The @Singleton marks mean one instance of each implementation per component
 * that includes this module, so every screen shares the same stores.
 */
package vn.prireza.vnm.di.module;

import android.app.Application;
import android.content.Context;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import vn.prireza.vnm.data.AppDataManager;
import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.data.network.ApiService;
import vn.prireza.vnm.data.network.AppApiHelper;
import vn.prireza.vnm.data.prefs.AppPreferencesHelper;
import vn.prireza.vnm.data.prefs.PreferencesHelper;
import vn.prireza.vnm.data.realm.AppRealmHelper;
import vn.prireza.vnm.data.realm.RealmHelper;
import vn.prireza.vnm.data.room.AppDbHelper;
import vn.prireza.vnm.data.room.DbHelper;
import vn.prireza.vnm.di.ApplicationContext;

/**
 * Binds the application-wide stores to their implementations.
 */
@Module
public class ApplicationModule {

    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @ApplicationContext
    public Context provideContext() {
        return mApplication;
    }

    @Provides
    @Singleton
    public DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }

    @Provides
    @Singleton
    public ApiService provideApiService(AppApiHelper appApiHelper) {
        return appApiHelper;
    }

    @Provides
    @Singleton
    public PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

    @Provides
    @Singleton
    public RealmHelper provideRealmHelper(AppRealmHelper appRealmHelper) {
        return appRealmHelper;
    }

    @Provides
    @Singleton
    public DbHelper provideDbHelper(AppDbHelper appDbHelper) {
        return appDbHelper;
    }
}
