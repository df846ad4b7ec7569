/*
 * Each method gets the default Realm again and runs one query or one write on it. Reads return
 * live managed objects or RealmResults tied to the calling thread; the Async variants return at
 * once and fill in later.
 */
package vn.prireza.vnm.data.realm;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Works on the default Realm, so Realm.init must have run first. Writes open and commit their own
 * transaction; the caller must not be inside one.
 */
@Singleton
public class AppRealmHelper implements RealmHelper {

    @Inject
    public AppRealmHelper() {
    }

    @Override
    public void clear() {
        Realm realm = Realm.getDefaultInstance();
        // beginTransaction throws if this thread already has a write open, which is why callers
        // must not nest them.
        realm.beginTransaction();
        // deleteAll removes objects of every class in the schema, so all local Realm data goes.
        realm.deleteAll();
        realm.commitTransaction();
    }

    @Override
    public <T extends RealmObject> void clear(Class<T> type) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Removes every stored object of the given class and leaves other classes alone.
        realm.delete(type);
        realm.commitTransaction();
    }

    @Override
    public <T extends RealmObject> void delete(T data) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // data must be a managed object of this Realm, such as one that findFirst returns;
        // deleteFromRealm throws on an unmanaged object.
        data.deleteFromRealm();
        realm.commitTransaction();
    }

    /**
     * Stores a copy; the object passed in stays unmanaged.
     */
    @Override
    public <T extends RealmObject> void save(T data) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // copyToRealm adds a new object on each call, so saving the same data twice stores it
        // twice; on a class with a primary key a duplicate key throws.
        realm.copyToRealm(data);
        realm.commitTransaction();
    }

    @Override
    public <T extends RealmObject> T findFirst(Class<T> type, String fieldName, int value) {
        // Returns the first match or null; Realm checks the field name at run time, so a wrong
        // name throws instead of failing to compile.
        return Realm.getDefaultInstance().where(type).equalTo(fieldName, value).findFirst();
    }

    @Override
    public <T extends RealmObject> T findFirst(Class<T> type, String fieldName, String value) {
        return Realm.getDefaultInstance().where(type).equalTo(fieldName, value).findFirst();
    }

    @Override
    public <T extends RealmObject> T findFirst(Class<T> type) {
        return Realm.getDefaultInstance().where(type).findFirst();
    }

    @Override
    public <T extends RealmObject> RealmResults findAll(Class<T> type) {
        // The results stay live and update as the Realm changes.
        return Realm.getDefaultInstance().where(type).findAll();
    }

    @Override
    public <T extends RealmObject> RealmResults findAllSorted(Class<T> type, String fieldName, Sort sort) {
        // Sorts by fieldName in the given direction, e.g. Sort.DESCENDING on an int field puts 10
        // before 2.
        return Realm.getDefaultInstance().where(type).sort(fieldName, sort).findAll();
    }

    @Override
    public <T extends RealmObject> RealmResults findAllAsync(Class<T> type) {
        // Returns at once with results that are not loaded yet; check isLoaded or add a change
        // listener before reading them.
        return Realm.getDefaultInstance().where(type).findAllAsync();
    }

    @Override
    public <T extends RealmObject> RealmResults findAllSortedAsync(Class<T> type, String fieldName, Sort sort) {
        return Realm.getDefaultInstance().where(type).sort(fieldName, sort).findAllAsync();
    }

    @Override
    public <T extends RealmObject> T findOneAsync(Class<T> type, String fieldName, int value) {
        // Returns a placeholder that is not loaded yet; read it only once isLoaded reports true.
        return Realm.getDefaultInstance().where(type).equalTo(fieldName, value).findFirstAsync();
    }

    @Override
    public <T extends RealmObject> RealmResults findAllSortedAsync(Class<T> type, String fieldName, int fieldValue, String fieldNameSorted, Sort sort) {
        // Keeps only rows whose fieldName equals fieldValue, then sorts them by fieldNameSorted,
        // which may be a different field.
        return Realm.getDefaultInstance().where(type).equalTo(fieldName, fieldValue).sort(fieldNameSorted, sort).findAllAsync();
    }
}
