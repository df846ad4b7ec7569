/*
 * Routes Realm persistence operations for five model classes (SignInData, SignInUser, SignInImage,
 * SignInWallet and Account) to the static helpers of each class's proxy. Every method runs the
 * same if/else chain over the five classes and forwards to the matching proxy, or throws the
 * exception built by the inherited getMissingProxyClassException. The methods that receive a Class
 * (column info, simple names, newInstance, JSON) call checkClass first. The methods that receive
 * an object (copyOrUpdate, insert, insertOrUpdate, createDetachedCopy) work out the class from the
 * object instead. The only stored state is the read-only MODEL_CLASSES set, and the set, the
 * schema map and every chain list the same five classes, so they must stay in step.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marked as a Realm module and extends RealmProxyMediator; checkClass and
 * getMissingProxyClassException are not declared here, so every chain below relies on the versions
 * it inherits.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Read-only set of the five routable model classes, built once when the class loads and shared
     * by every getModelClasses call. Because it is wrapped unmodifiable, no caller can add or
     * remove entries.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 5 matches the five add calls below. A HashSet keeps no order, so
        // callers must not rely on the order in which classes come out of the set.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(5);
        modelClasses.add(vn.prireza.vnm.data.network.model.response.SignInData.class);
        modelClasses.add(vn.prireza.vnm.data.network.model.response.SignInUser.class);
        modelClasses.add(vn.prireza.vnm.data.network.model.response.SignInImage.class);
        modelClasses.add(vn.prireza.vnm.data.network.model.response.SignInWallet.class);
        modelClasses.add(vn.prireza.vnm.data.realm.model.Account.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, pairing each model class with the schema info its proxy
     * reports. Unlike MODEL_CLASSES, it is neither cached nor wrapped, so a caller that edits the
     * returned map does not affect later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(5);
        infoMap.put(vn.prireza.vnm.data.network.model.response.SignInData.class, vn_prireza_vnm_data_network_model_response_SignInDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(vn.prireza.vnm.data.network.model.response.SignInUser.class, vn_prireza_vnm_data_network_model_response_SignInUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(vn.prireza.vnm.data.network.model.response.SignInImage.class, vn_prireza_vnm_data_network_model_response_SignInImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(vn.prireza.vnm.data.network.model.response.SignInWallet.class, vn_prireza_vnm_data_network_model_response_SignInWalletRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(vn.prireza.vnm.data.realm.model.Account.class, vn_prireza_vnm_data_realm_model_AccountRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Produces the column info for one model class by handing schemaInfo to that class's proxy.
     * This method keeps no state, so the result depends only on clazz and the schemaInfo the
     * caller supplies.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Validation runs before the chain. A class that passes checkClass but equals none of the
        // five still ends at the throw in the else branch, so the method never returns null.
        checkClass(clazz);

        if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInData.class)) {
            return vn_prireza_vnm_data_network_model_response_SignInDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInUser.class)) {
            return vn_prireza_vnm_data_network_model_response_SignInUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInImage.class)) {
            return vn_prireza_vnm_data_network_model_response_SignInImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInWallet.class)) {
            return vn_prireza_vnm_data_network_model_response_SignInWalletRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(vn.prireza.vnm.data.realm.model.Account.class)) {
            return vn_prireza_vnm_data_realm_model_AccountRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only when clazz equals none of the five classes; the helper builds the
            // exception and this line throws it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a fixed literal for each class rather than calling clazz.getSimpleName(); for
     * example, Account.class gives "Account". Matching uses equals on exact classes, so a proxy
     * subclass passed here matches no branch.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInData.class)) {
            return "SignInData";
        } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInUser.class)) {
            return "SignInUser";
        } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInImage.class)) {
            return "SignInImage";
        } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInWallet.class)) {
            return "SignInWallet";
        } else if (clazz.equals(vn.prireza.vnm.data.realm.model.Account.class)) {
            return "Account";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates the proxy object for one model class, bound to an existing row. The proxy
     * constructors take no arguments, so the realm, row, column info, default-value flag and
     * excluded fields reach the new proxy only through the shared object context filled just
     * before construction.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object comes from BaseRealm.objectContext and is filled and cleared within
        // this call, so its contents are valid only for the duration of the construction below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass and before construction. This ordering
            // ensures that if checkClass or the else branch throws, the finally block still clears
            // what was set.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInData.class)) {
                return clazz.cast(new vn_prireza_vnm_data_network_model_response_SignInDataRealmProxy());
            } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInUser.class)) {
                return clazz.cast(new vn_prireza_vnm_data_network_model_response_SignInUserRealmProxy());
            } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInImage.class)) {
                return clazz.cast(new vn_prireza_vnm_data_network_model_response_SignInImageRealmProxy());
            } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInWallet.class)) {
                return clazz.cast(new vn_prireza_vnm_data_network_model_response_SignInWalletRealmProxy());
            } else if (clazz.equals(vn.prireza.vnm.data.realm.model.Account.class)) {
                return clazz.cast(new vn_prireza_vnm_data_realm_model_AccountRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, including the throw in the else branch, so the realm, row and
            // other references do not stay in the context for the next newInstance call.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself rather than a copy, so repeated calls give the
     * same instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies or updates obj through the matching proxy. The cache map, keyed by source object with
     * proxy values, is passed on unchanged; this method neither reads nor writes it. There is no
     * checkClass call here: an object whose class resolves to none of the five reaches the else
     * throw directly.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Both an Account and a proxy whose superclass is Account resolve to Account.class and
        // take the fifth branch. The cast of obj succeeds in either case, because the proxy's
        // superclass is Account.
        if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInData.class)) {
            return clazz.cast(vn_prireza_vnm_data_network_model_response_SignInDataRealmProxy.copyOrUpdate(realm, (vn.prireza.vnm.data.network.model.response.SignInData) obj, update, cache));
        } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInUser.class)) {
            return clazz.cast(vn_prireza_vnm_data_network_model_response_SignInUserRealmProxy.copyOrUpdate(realm, (vn.prireza.vnm.data.network.model.response.SignInUser) obj, update, cache));
        } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInImage.class)) {
            return clazz.cast(vn_prireza_vnm_data_network_model_response_SignInImageRealmProxy.copyOrUpdate(realm, (vn.prireza.vnm.data.network.model.response.SignInImage) obj, update, cache));
        } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInWallet.class)) {
            return clazz.cast(vn_prireza_vnm_data_network_model_response_SignInWalletRealmProxy.copyOrUpdate(realm, (vn.prireza.vnm.data.network.model.response.SignInWallet) obj, update, cache));
        } else if (clazz.equals(vn.prireza.vnm.data.realm.model.Account.class)) {
            return clazz.cast(vn_prireza_vnm_data_realm_model_AccountRealmProxy.copyOrUpdate(realm, (vn.prireza.vnm.data.realm.model.Account) obj, update, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through its class's proxy. The class comes from the object, with proxy
     * instances mapped to their superclass. The Long-valued cache is passed as given, so a caller
     * can share one map across several calls.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInData.class)) {
            vn_prireza_vnm_data_network_model_response_SignInDataRealmProxy.insert(realm, (vn.prireza.vnm.data.network.model.response.SignInData) object, cache);
        } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInUser.class)) {
            vn_prireza_vnm_data_network_model_response_SignInUserRealmProxy.insert(realm, (vn.prireza.vnm.data.network.model.response.SignInUser) object, cache);
        } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInImage.class)) {
            vn_prireza_vnm_data_network_model_response_SignInImageRealmProxy.insert(realm, (vn.prireza.vnm.data.network.model.response.SignInImage) object, cache);
        } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInWallet.class)) {
            vn_prireza_vnm_data_network_model_response_SignInWalletRealmProxy.insert(realm, (vn.prireza.vnm.data.network.model.response.SignInWallet) object, cache);
        } else if (clazz.equals(vn.prireza.vnm.data.realm.model.Account.class)) {
            vn_prireza_vnm_data_realm_model_AccountRealmProxy.insert(realm, (vn.prireza.vnm.data.realm.model.Account) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection by assuming every element has the class of the first element. The
     * whole batch therefore routes to one proxy's insert methods.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A single cache, sized to the collection, is created for each call. It is shared by the
        // single-object insert of the first element and the iterator insert of the rest, so both
        // calls work on the same map.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // For an empty collection this branch is skipped: nothing is inserted, the cache goes
        // unused and no exception is thrown.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Only the first element's class decides the routing. For example, with three
            // Accounts, the first goes through the single-object insert and the other two go
            // through the iterator overload below.
            if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInData.class)) {
                vn_prireza_vnm_data_network_model_response_SignInDataRealmProxy.insert(realm, (vn.prireza.vnm.data.network.model.response.SignInData) object, cache);
            } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInUser.class)) {
                vn_prireza_vnm_data_network_model_response_SignInUserRealmProxy.insert(realm, (vn.prireza.vnm.data.network.model.response.SignInUser) object, cache);
            } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInImage.class)) {
                vn_prireza_vnm_data_network_model_response_SignInImageRealmProxy.insert(realm, (vn.prireza.vnm.data.network.model.response.SignInImage) object, cache);
            } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInWallet.class)) {
                vn_prireza_vnm_data_network_model_response_SignInWalletRealmProxy.insert(realm, (vn.prireza.vnm.data.network.model.response.SignInWallet) object, cache);
            } else if (clazz.equals(vn.prireza.vnm.data.realm.model.Account.class)) {
                vn_prireza_vnm_data_realm_model_AccountRealmProxy.insert(realm, (vn.prireza.vnm.data.realm.model.Account) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a one-element collection. The iterator has already moved past the first
            // element, so the proxy receives only the remaining elements. Handing it a fresh
            // iterator would start again at the first element.
            if(iterator.hasNext()) {
                // This chain tests the same clazz as the one above. Because the first chain
                // already matched one of the five, the else branch here cannot be reached.
                if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInData.class)) {
                    vn_prireza_vnm_data_network_model_response_SignInDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInUser.class)) {
                    vn_prireza_vnm_data_network_model_response_SignInUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInImage.class)) {
                    vn_prireza_vnm_data_network_model_response_SignInImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInWallet.class)) {
                    vn_prireza_vnm_data_network_model_response_SignInWalletRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(vn.prireza.vnm.data.realm.model.Account.class)) {
                    vn_prireza_vnm_data_realm_model_AccountRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Follows the same class resolution and routing as the single-object insert, but calls each
     * proxy's insertOrUpdate. No checkClass call is made, so an unknown class reaches the else
     * throw directly.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInData.class)) {
            vn_prireza_vnm_data_network_model_response_SignInDataRealmProxy.insertOrUpdate(realm, (vn.prireza.vnm.data.network.model.response.SignInData) obj, cache);
        } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInUser.class)) {
            vn_prireza_vnm_data_network_model_response_SignInUserRealmProxy.insertOrUpdate(realm, (vn.prireza.vnm.data.network.model.response.SignInUser) obj, cache);
        } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInImage.class)) {
            vn_prireza_vnm_data_network_model_response_SignInImageRealmProxy.insertOrUpdate(realm, (vn.prireza.vnm.data.network.model.response.SignInImage) obj, cache);
        } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInWallet.class)) {
            vn_prireza_vnm_data_network_model_response_SignInWalletRealmProxy.insertOrUpdate(realm, (vn.prireza.vnm.data.network.model.response.SignInWallet) obj, cache);
        } else if (clazz.equals(vn.prireza.vnm.data.realm.model.Account.class)) {
            vn_prireza_vnm_data_realm_model_AccountRealmProxy.insertOrUpdate(realm, (vn.prireza.vnm.data.realm.model.Account) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The update counterpart of the collection insert. The first element's class routes the whole
     * collection, and one cache is shared by both proxy calls.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // For an empty collection nothing is written and no exception is thrown. Otherwise the
        // first element is taken here to fix clazz for both chains.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInData.class)) {
                vn_prireza_vnm_data_network_model_response_SignInDataRealmProxy.insertOrUpdate(realm, (vn.prireza.vnm.data.network.model.response.SignInData) object, cache);
            } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInUser.class)) {
                vn_prireza_vnm_data_network_model_response_SignInUserRealmProxy.insertOrUpdate(realm, (vn.prireza.vnm.data.network.model.response.SignInUser) object, cache);
            } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInImage.class)) {
                vn_prireza_vnm_data_network_model_response_SignInImageRealmProxy.insertOrUpdate(realm, (vn.prireza.vnm.data.network.model.response.SignInImage) object, cache);
            } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInWallet.class)) {
                vn_prireza_vnm_data_network_model_response_SignInWalletRealmProxy.insertOrUpdate(realm, (vn.prireza.vnm.data.network.model.response.SignInWallet) object, cache);
            } else if (clazz.equals(vn.prireza.vnm.data.realm.model.Account.class)) {
                vn_prireza_vnm_data_realm_model_AccountRealmProxy.insertOrUpdate(realm, (vn.prireza.vnm.data.realm.model.Account) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Runs only when at least a second element exists. It passes the partly consumed
            // iterator, so the first element is not sent to the proxy a second time. Its else
            // branch is unreachable once the chain above has matched.
            if(iterator.hasNext()) {
                if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInData.class)) {
                    vn_prireza_vnm_data_network_model_response_SignInDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInUser.class)) {
                    vn_prireza_vnm_data_network_model_response_SignInUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInImage.class)) {
                    vn_prireza_vnm_data_network_model_response_SignInImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInWallet.class)) {
                    vn_prireza_vnm_data_network_model_response_SignInWalletRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(vn.prireza.vnm.data.realm.model.Account.class)) {
                    vn_prireza_vnm_data_realm_model_AccountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Validates clazz, then lets the matching proxy build or update an object from json. The
     * update flag is forwarded unchanged, and any JSONException from the proxy propagates to the
     * caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The same check as in createColumnInfo: the checkClass call comes first, and a class
        // outside the five still ends at the else throw.
        checkClass(clazz);

        if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInData.class)) {
            return clazz.cast(vn_prireza_vnm_data_network_model_response_SignInDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInUser.class)) {
            return clazz.cast(vn_prireza_vnm_data_network_model_response_SignInUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInImage.class)) {
            return clazz.cast(vn_prireza_vnm_data_network_model_response_SignInImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInWallet.class)) {
            return clazz.cast(vn_prireza_vnm_data_network_model_response_SignInWalletRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(vn.prireza.vnm.data.realm.model.Account.class)) {
            return clazz.cast(vn_prireza_vnm_data_realm_model_AccountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object from reader through the matching proxy. An IOException from the proxy
     * propagates, and this method does not close the reader.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInData.class)) {
            return clazz.cast(vn_prireza_vnm_data_network_model_response_SignInDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInUser.class)) {
            return clazz.cast(vn_prireza_vnm_data_network_model_response_SignInUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInImage.class)) {
            return clazz.cast(vn_prireza_vnm_data_network_model_response_SignInImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInWallet.class)) {
            return clazz.cast(vn_prireza_vnm_data_network_model_response_SignInWalletRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(vn.prireza.vnm.data.realm.model.Account.class)) {
            return clazz.cast(vn_prireza_vnm_data_realm_model_AccountRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads the class from getSuperclass without the instanceof test the other object methods use,
     * so realmObject is expected to be a managed proxy. An unmanaged model instance resolves to
     * its own superclass, matches no branch and reaches the else throw.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The superclass of a managed proxy is the model class itself
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Each branch starts the copy at depth 0, marking realmObject as the root. The maxDepth
        // value and the cache are passed through to the proxy unchanged.
        if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInData.class)) {
            return clazz.cast(vn_prireza_vnm_data_network_model_response_SignInDataRealmProxy.createDetachedCopy((vn.prireza.vnm.data.network.model.response.SignInData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInUser.class)) {
            return clazz.cast(vn_prireza_vnm_data_network_model_response_SignInUserRealmProxy.createDetachedCopy((vn.prireza.vnm.data.network.model.response.SignInUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInImage.class)) {
            return clazz.cast(vn_prireza_vnm_data_network_model_response_SignInImageRealmProxy.createDetachedCopy((vn.prireza.vnm.data.network.model.response.SignInImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(vn.prireza.vnm.data.network.model.response.SignInWallet.class)) {
            return clazz.cast(vn_prireza_vnm_data_network_model_response_SignInWalletRealmProxy.createDetachedCopy((vn.prireza.vnm.data.network.model.response.SignInWallet) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(vn.prireza.vnm.data.realm.model.Account.class)) {
            return clazz.cast(vn_prireza_vnm_data_realm_model_AccountRealmProxy.createDetachedCopy((vn.prireza.vnm.data.realm.model.Account) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Indicates whether this RealmProxyMediator has been transformed.
     *
     * @return always {@code true}.
     */
    @Override
    public boolean transformerApplied() {
        // Returns a constant without consulting any state, so the answer is the same for every
        // instance and call.
        return true;
    }
}
