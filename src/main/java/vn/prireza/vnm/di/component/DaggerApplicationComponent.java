/*
 * Wires ApplicationModule's provide methods into one graph in which the data manager is built from
 * the context and four stores. initialize creates only Provider objects, so nothing is constructed
 * until getDataManager is first called; that call pulls each store through its provider and hands
 * them to AppDataManager_Factory.
 */
package vn.prireza.vnm.di.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.prireza.vnm.data.AppDataManager_Factory;
import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.data.network.ApiService;
import vn.prireza.vnm.data.network.AppApiHelper;
import vn.prireza.vnm.data.prefs.AppPreferencesHelper;
import vn.prireza.vnm.data.prefs.PreferencesHelper;
import vn.prireza.vnm.data.realm.AppRealmHelper;
import vn.prireza.vnm.data.realm.RealmHelper;
import vn.prireza.vnm.data.room.AppDbHelper;
import vn.prireza.vnm.data.room.DbHelper;
import vn.prireza.vnm.di.module.ApplicationModule;

/**
 * Every @Singleton binding is wrapped in DoubleCheck, so the component holds one data manager and
 * one of each store for its whole life.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Not wrapped in DoubleCheck, so every get calls module.provideContext again.
     */
    private Provider<Context> provideContextProvider;

    private Provider<PreferencesHelper> providePreferencesHelperProvider;

    private Provider<RealmHelper> provideRealmHelperProvider;

    private Provider<ApiService> provideApiServiceProvider;

    private Provider<DbHelper> provideDbHelperProvider;

    private Provider<DataManager> provideDataManagerProvider;

    private DaggerApplicationComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        final ApplicationModule module = builder.applicationModule;
        this.provideContextProvider = () -> module.provideContext();
        // The concrete helper is built here and passed to the module's provide method, whose
        // result is typed as the interface; DoubleCheck makes this happen at most once.
        this.providePreferencesHelperProvider = DoubleCheck.provider(
                () -> module.providePreferencesHelper(new AppPreferencesHelper(provideContextProvider.get())));
        this.provideRealmHelperProvider = DoubleCheck.provider(
                () -> module.provideRealmHelper(new AppRealmHelper()));
        this.provideApiServiceProvider = DoubleCheck.provider(
                () -> module.provideApiService(new AppApiHelper()));
        // Both the preferences helper and the database helper take their context from the context
        // provider at the moment they are first built.
        this.provideDbHelperProvider = DoubleCheck.provider(
                () -> module.provideDbHelper(new AppDbHelper(provideContextProvider.get())));
        // The factory receives providers rather than built stores, so the stores come into being
        // together with the data manager.
        final AppDataManager_Factory appDataManagerProvider = AppDataManager_Factory.create(
                provideContextProvider, providePreferencesHelperProvider, provideRealmHelperProvider,
                provideApiServiceProvider, provideDbHelperProvider);
        // DoubleCheck makes every getDataManager call return the same object, made on the first
        // call; its locking gives two threads that race on first use the same instance.
        this.provideDataManagerProvider = DoubleCheck.provider(
                () -> module.provideDataManager(appDataManagerProvider.get()));
    }

    @Override
    public DataManager getDataManager() {
        return provideDataManagerProvider.get();
    }

    public static final class Builder {
        private ApplicationModule applicationModule;

        private Builder() {
        }

        public ApplicationComponent build() {
            // Failing at build gives a clear message instead of a NullPointerException on first
            // use of a provider.
            if (applicationModule == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerApplicationComponent(this);
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            // checkNotNull rejects null at this call, so the check in build only fires when this
            // setter was never called.
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }
    }
}
