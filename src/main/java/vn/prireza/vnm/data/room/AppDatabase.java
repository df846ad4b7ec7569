/*
 * Room generates the implementation; userDao gives access to the users table, the only entity at
 * schema version 1.
 */
package vn.prireza.vnm.data.room;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import vn.prireza.vnm.data.room.model.User;

@Database(entities = {User.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract UserDao userDao();
}
