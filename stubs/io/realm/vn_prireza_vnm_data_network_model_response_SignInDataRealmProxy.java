// Stand-in for the proxy that Realm's annotation processor makes for SignInData: a managed SignInData kept in the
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

import vn.prireza.vnm.data.network.model.response.SignInData;

public class vn_prireza_vnm_data_network_model_response_SignInDataRealmProxy extends SignInData implements RealmObjectProxy {

    /**
     * Gives only the class name and the token primary key, unlike the generated proxy, which also
     * lists every persisted field with its type.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("SignInData", "token");
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo.getObjectSchemaInfo("SignInData"));
    }

    public static SignInData copyOrUpdate(Realm realm, SignInData object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return realm.copy(object, new vn_prireza_vnm_data_network_model_response_SignInDataRealmProxy(), update, cache);
    }

    public static long insert(Realm realm, SignInData object, Map<RealmModel, Long> cache) {
        return realm.insert(object, new vn_prireza_vnm_data_network_model_response_SignInDataRealmProxy(), false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insert(realm, (SignInData) objects.next(), cache);
        }
    }

    public static long insertOrUpdate(Realm realm, SignInData object, Map<RealmModel, Long> cache) {
        return realm.insert(object, new vn_prireza_vnm_data_network_model_response_SignInDataRealmProxy(), true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (SignInData) objects.next(), cache);
        }
    }

    /**
     * Hands parsing to Realm.fromJson, where the generated proxy reads each field from the JSON
     * itself.
     */
    public static SignInData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return copyOrUpdate(realm, Realm.fromJson(json, SignInData.class), update, new IdentityHashMap<>());
    }

    public static SignInData createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return copyOrUpdate(realm, Realm.fromJson(reader, SignInData.class), false, new IdentityHashMap<>());
    }

    public static SignInData createDetachedCopy(SignInData object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return Realm.detach(object, new SignInData(), currentDepth, maxDepth, cache);
    }
}
