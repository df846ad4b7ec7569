// Stand-in for the proxy that Realm's annotation processor makes for SignInWallet: a managed SignInWallet kept in the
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

import vn.prireza.vnm.data.network.model.response.SignInWallet;

/**
 * Static helpers send copy, insert and JSON calls for a SignInWallet to the stub Realm, giving it
 * a fresh proxy to fill; insertOrUpdate differs from insert only by passing true.
 */
public class vn_prireza_vnm_data_network_model_response_SignInWalletRealmProxy extends SignInWallet implements RealmObjectProxy {

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // In this stub the schema carries a null property list, unlike Realm's generated proxy,
        // which declares each persisted field.
        return new OsObjectSchemaInfo("SignInWallet", null);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo.getObjectSchemaInfo("SignInWallet"));
    }

    public static SignInWallet copyOrUpdate(Realm realm, SignInWallet object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return realm.copy(object, new vn_prireza_vnm_data_network_model_response_SignInWalletRealmProxy(), update, cache);
    }

    public static long insert(Realm realm, SignInWallet object, Map<RealmModel, Long> cache) {
        return realm.insert(object, new vn_prireza_vnm_data_network_model_response_SignInWalletRealmProxy(), false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insert(realm, (SignInWallet) objects.next(), cache);
        }
    }

    public static long insertOrUpdate(Realm realm, SignInWallet object, Map<RealmModel, Long> cache) {
        return realm.insert(object, new vn_prireza_vnm_data_network_model_response_SignInWalletRealmProxy(), true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (SignInWallet) objects.next(), cache);
        }
    }

    public static SignInWallet createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return copyOrUpdate(realm, Realm.fromJson(json, SignInWallet.class), update, new IdentityHashMap<>());
    }

    public static SignInWallet createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return copyOrUpdate(realm, Realm.fromJson(reader, SignInWallet.class), false, new IdentityHashMap<>());
    }

    public static SignInWallet createDetachedCopy(SignInWallet object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return Realm.detach(object, new SignInWallet(), currentDepth, maxDepth, cache);
    }
}
