/*
 * Room generates the SQL code; findByName emits the first row with an exactly equal name and emits
 * again on table changes, but emits nothing while no row matches.
 */
package vn.prireza.vnm.data.room;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import io.reactivex.Flowable;

import java.util.List;

import vn.prireza.vnm.data.room.model.User;

@Dao
public interface UserDao {

    @Query("SELECT * FROM users WHERE name = :name LIMIT 1")
    Flowable<User> findByName(String name);

    @Insert
    long insert(User user);

    @Query("SELECT * FROM users")
    List<User> loadAll();
}
