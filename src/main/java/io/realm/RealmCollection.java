package io.realm;

import io.realm.internal.ManagableObject;

import java.util.Collection;
import java.util.Date;

import javax.annotation.Nullable;

/**
 * Defines common methods for {@link RealmList} and {@link RealmResults} classes.
 *
 * @param <E> the type of elements in this collection
 */
public interface RealmCollection<E> extends Collection<E>, ManagableObject {

    /**
     * Returns a {@link RealmQuery} which can be used to query for specific objects inside this
     * collection.
     *
     * @return a {@link RealmQuery} for this collection.
     * @see #isManaged()
     * @see #isValid()
     */
    RealmQuery<E> where();

    /**
     * Checks if the collection is loaded and contents are accessible.
     *
     * @return {@code true} if the collection is loaded, {@code false} if it is not loaded yet.
     */
    boolean isLoaded();

    /**
     * Loads the collection contents.
     *
     * @return whether the collection has been loaded.
     * @see #isLoaded()
     */
    boolean load();

    /**
     * Calculates the sum of a given field for all objects in this collection.
     *
     * @param fieldName the field name to summarize.
     * @return the sum of given field for all objects in this collection.
     */
    Number sum(String fieldName);

    /**
     * Calculates the average of a given field for all objects in this collection.
     *
     * @param fieldName the field name to average.
     * @return the average of given field for all objects in this collection.
     */
    double average(String fieldName);

    /**
     * Returns the maximum element in the collection.
     *
     * @param fieldName the field to find the maximum element for.
     * @return the maximum element or {@code null} if there are no objects in the collection.
     */
    @Nullable
    Number max(String fieldName);

    /**
     * Returns the minimum element in the collection.
     *
     * @param fieldName the field to find the minimum element for.
     * @return the minimum element or {@code null} if there are no objects in the collection.
     */
    @Nullable
    Number min(String fieldName);

    /**
     * Returns the maximum date element in the collection.
     *
     * @param fieldName the field to find the maximum element for.
     * @return the maximum date element or {@code null} if the collection is empty.
     */
    @Nullable
    Date maxDate(String fieldName);

    /**
     * Returns the minimum date element in the collection.
     *
     * @param fieldName the field to find the minimum element for.
     * @return the minimum date element or {@code null} if the collection is empty.
     */
    @Nullable
    Date minDate(String fieldName);

    /**
     * Removes all objects in a managed {@link RealmCollection} from the Realm.
     *
     * @return {@code true} if the operation was successful, {@code false} otherwise.
     */
    boolean deleteAllFromRealm();

    /**
     * Returns true if the implementation is in managed mode, i.e. the collection is associated with
     * a Realm.
     *
     * @return {@code true} if this collection is managed, {@code false} if not.
     * @see #isValid()
     */
    @Override
    boolean isManaged();

    /**
     * Checks if this collection is valid.
     *
     * @return {@code true} if the collection is valid, {@code false} otherwise.
     * @see #isManaged()
     */
    @Override
    boolean isValid();

    /**
     * Returns true if this collection contains the specified element.
     *
     * @param object the element to find.
     * @return {@code true} if the specified element is in the collection.
     */
    @Override
    boolean contains(@Nullable Object object);
}
