/*
 * findUser returns a Flowable that emits again when the users table changes; the other two emit
 * once per subscription.
 */
package vn.prireza.vnm.data.room;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import vn.prireza.vnm.data.room.model.User;

/**
 * Users kept in the local Room database.
 */
public interface DbHelper {

    Flowable<User> findUser(String name);

    Observable<Boolean> saveUser(User user);

    Observable<List<User>> getAllUsers();
}
