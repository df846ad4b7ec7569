// Stand-in for Realm Java's io.realm.RealmQuery: filters and sorts the objects of one class in the in-memory Realm.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final Class<E> clazz;
    private final List<Predicate<E>> filters = new ArrayList<>();
    private Comparator<E> order;

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return filter(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, int value) {
        return filter(fieldName, value);
    }

    private RealmQuery<E> filter(String fieldName, Object value) {
        Field field = Realm.field(clazz, fieldName);
        filters.add(row -> Objects.equals(Realm.get(field, row), value));
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field field = Realm.field(clazz, fieldName);
        Comparator<Comparable> values = Comparator.nullsFirst(Comparator.naturalOrder());
        int sign = sortOrder == Sort.DESCENDING ? -1 : 1;
        order = (a, b) -> sign * values.compare((Comparable) Realm.get(field, a), (Comparable) Realm.get(field, b));
        return this;
    }

    /** The stored object itself, or null when none matches. */
    public E findFirst() {
        List<E> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    /** The store is in memory, so the object is loaded at once. */
    public E findFirstAsync() {
        // Realm Java returns at once an empty proxy that loads later and is never null; this
        // returns the object or null straight away.
        return findFirst();
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(find());
    }

    /** The store is in memory, so the results are loaded at once. */
    public RealmResults<E> findAllAsync() {
        // Realm Java hands back results that start unloaded and fill in later.
        return findAll();
    }

    private List<E> find() {
        List<E> found = new ArrayList<>();
        for (RealmModel row : Realm.rows(clazz)) {
            E object = clazz.cast(row);
            if (filters.stream().allMatch(filter -> filter.test(object))) {
                found.add(object);
            }
        }
        if (order != null) {
            found.sort(order);
        }
        return found;
    }
}
