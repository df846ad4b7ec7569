/*
 * Room maps the public fields to columns; an id of 0 on insert lets Room assign the next key.
 */
package vn.prireza.vnm.data.room.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * A user row of the local database, found by name.
 */
@Entity(tableName = "users")
public class User {

    @PrimaryKey(autoGenerate = true)
    public long id;

    public String name;
}
