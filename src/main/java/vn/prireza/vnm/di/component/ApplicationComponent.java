/*
 * Exposes only the shared DataManager to dependent components such as ActivityComponent.
 */
package vn.prireza.vnm.di.component;

import javax.inject.Singleton;

import dagger.Component;
import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.di.module.ApplicationModule;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    DataManager getDataManager();
}
