// Stand-in for Realm Java's io.realm.RealmModel (in-memory Realm, see Realm).
package io.realm;

public interface RealmModel {
}
