// Stand-in for Realm Java's io.realm.RealmObject: base of the model classes kept in the in-memory Realm.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** Removes this managed object from the store; must run inside a write transaction. */
    public final void deleteFromRealm() {
        Realm.remove(this);
    }
}
