// Stand-in for Realm Java's io.realm.internal.OsObjectSchemaInfo: the name and primary key of one model class.
package io.realm.internal;

public class OsObjectSchemaInfo {
    private final String className;
    private final String primaryKey;

    public OsObjectSchemaInfo(String className, String primaryKey) {
        this.className = className;
        this.primaryKey = primaryKey;
    }

    public String getClassName() {
        return className;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }
}
