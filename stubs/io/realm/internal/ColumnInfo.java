// Stand-in for Realm Java's io.realm.internal.ColumnInfo: what the in-memory store needs of a class's columns.
package io.realm.internal;

public class ColumnInfo {
    private final String primaryKey;

    public ColumnInfo(OsObjectSchemaInfo schemaInfo) {
        primaryKey = schemaInfo.getPrimaryKey();
    }

    /** The field name of the primary key, or null when the class has none. */
    public String getPrimaryKey() {
        return primaryKey;
    }
}
