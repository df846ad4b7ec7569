/*
 * Interface through which local objects are read and written, with AppRealmHelper as its
 * implementation. Reads come in plain, sorted and Async forms. findAll and its variants return raw
 * RealmResults, so callers cast the elements to the class they passed.
 */
package vn.prireza.vnm.data.realm;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * Local object store of the app, kept in the default Realm. Lookups return the stored (managed)
 * objects, so changing them needs a write transaction.
 */
public interface RealmHelper {

    /**
     * Removes every stored object of every class in one write, unlike clear(type), which removes
     * only one class.
     */
    void clear();

    <T extends RealmObject> void clear(Class<T> type);

    <T extends RealmObject> void delete(T data);

    <T extends RealmObject> void save(T data);

    <T extends RealmObject> T findFirst(Class<T> type, String fieldName, int value);

    <T extends RealmObject> T findFirst(Class<T> type, String fieldName, String value);

    /**
     * Returns null when nothing of the type is stored.
     */
    <T extends RealmObject> T findFirst(Class<T> type);

    <T extends RealmObject> RealmResults findAll(Class<T> type);

    <T extends RealmObject> RealmResults findAllSorted(Class<T> type, String fieldName, Sort sort);

    <T extends RealmObject> RealmResults findAllAsync(Class<T> type);

    <T extends RealmObject> RealmResults findAllSortedAsync(Class<T> type, String fieldName, Sort sort);

    <T extends RealmObject> T findOneAsync(Class<T> type, String fieldName, int value);

    <T extends RealmObject> RealmResults findAllSortedAsync(Class<T> type, String fieldName, int fieldValue, String fieldNameSorted, Sort sort);
}
