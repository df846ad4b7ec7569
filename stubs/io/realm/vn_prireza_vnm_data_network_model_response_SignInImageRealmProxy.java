// Stand-in for the proxy that Realm's annotation processor makes for SignInImage: a managed SignInImage kept in the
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

import vn.prireza.vnm.data.network.model.response.SignInImage;

public class vn_prireza_vnm_data_network_model_response_SignInImageRealmProxy extends SignInImage implements RealmObjectProxy {

    /**
     * Gives only the class name and no primary key, unlike the generated proxy, which also lists
     * every persisted field with its type.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("SignInImage", null);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo.getObjectSchemaInfo("SignInImage"));
    }

    public static SignInImage copyOrUpdate(Realm realm, SignInImage object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return realm.copy(object, new vn_prireza_vnm_data_network_model_response_SignInImageRealmProxy(), update, cache);
    }

    public static long insert(Realm realm, SignInImage object, Map<RealmModel, Long> cache) {
        return realm.insert(object, new vn_prireza_vnm_data_network_model_response_SignInImageRealmProxy(), false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insert(realm, (SignInImage) objects.next(), cache);
        }
    }

    public static long insertOrUpdate(Realm realm, SignInImage object, Map<RealmModel, Long> cache) {
        return realm.insert(object, new vn_prireza_vnm_data_network_model_response_SignInImageRealmProxy(), true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (SignInImage) objects.next(), cache);
        }
    }

    /**
     * Hands parsing to Realm.fromJson, where the generated proxy reads each field from the JSON
     * itself.
     */
    public static SignInImage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return copyOrUpdate(realm, Realm.fromJson(json, SignInImage.class), update, new IdentityHashMap<>());
    }

    public static SignInImage createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return copyOrUpdate(realm, Realm.fromJson(reader, SignInImage.class), false, new IdentityHashMap<>());
    }

    public static SignInImage createDetachedCopy(SignInImage object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return Realm.detach(object, new SignInImage(), currentDepth, maxDepth, cache);
    }
}
