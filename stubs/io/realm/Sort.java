// Stand-in for Realm Java's io.realm.Sort (in-memory Realm, see Realm).
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
