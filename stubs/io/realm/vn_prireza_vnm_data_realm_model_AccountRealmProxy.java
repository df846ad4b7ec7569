// Stand-in for the proxy that Realm's annotation processor makes for Account: a managed Account kept in the
// in-memory Realm. Setters change the stored object itself.
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import vn.prireza.vnm.data.realm.model.Account;

/**
 * Static helpers send copy, insert and JSON calls for an Account to the stub Realm, giving it a
 * fresh proxy to fill; detaching copies into a plain Account instead.
 */
public class vn_prireza_vnm_data_realm_model_AccountRealmProxy extends Account implements RealmObjectProxy {

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // In this stub the schema carries a null property list, unlike Realm's generated proxy,
        // which declares each persisted field.
        return new OsObjectSchemaInfo("Account", null);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo.getObjectSchemaInfo("Account"));
    }

    public static Account copyOrUpdate(Realm realm, Account object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return realm.copy(object, new vn_prireza_vnm_data_realm_model_AccountRealmProxy(), update, cache);
    }

    public static long insert(Realm realm, Account object, Map<RealmModel, Long> cache) {
        return realm.insert(object, new vn_prireza_vnm_data_realm_model_AccountRealmProxy(), false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insert(realm, (Account) objects.next(), cache);
        }
    }

    public static long insertOrUpdate(Realm realm, Account object, Map<RealmModel, Long> cache) {
        return realm.insert(object, new vn_prireza_vnm_data_realm_model_AccountRealmProxy(), true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (Account) objects.next(), cache);
        }
    }

    public static Account createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return copyOrUpdate(realm, Realm.fromJson(json, Account.class), update, new IdentityHashMap<>());
    }

    public static Account createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return copyOrUpdate(realm, Realm.fromJson(reader, Account.class), false, new IdentityHashMap<>());
    }

    public static Account createDetachedCopy(Account object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return Realm.detach(object, new Account(), currentDepth, maxDepth, cache);
    }
}
