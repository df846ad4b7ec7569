/*
 * Sets up process-wide services once, when the app process starts, and keeps the one
 * ApplicationComponent that screens reach through getComponent to get the shared data manager.
 */
package vn.prireza.vnm;

import android.app.Application;

import io.realm.Realm;
import vn.prireza.vnm.data.network.AppApiHelper;
import vn.prireza.vnm.di.component.ApplicationComponent;
import vn.prireza.vnm.di.component.DaggerApplicationComponent;
import vn.prireza.vnm.di.module.ApplicationModule;

/**
 * Builds the network clients, Realm and the application component before any screen starts.
 */
public class MvpApp extends Application {

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        AppApiHelper.init();
        // Must run before any store method is called, since AppRealmHelper opens the default Realm
        // on every call.
        Realm.init(this);
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this)).build();
    }

    public ApplicationComponent getComponent() {
        return mApplicationComponent;
    }
}
