/*
 * Merges the network, preference, Realm and Room contracts into one interface that a single object
 * implements.
 */
package vn.prireza.vnm.data;

import vn.prireza.vnm.data.network.ApiService;
import vn.prireza.vnm.data.prefs.PreferencesHelper;
import vn.prireza.vnm.data.realm.RealmHelper;
import vn.prireza.vnm.data.room.DbHelper;

public interface DataManager extends ApiService, PreferencesHelper, RealmHelper, DbHelper {

}
