// Stand-in for Realm Java's io.realm.internal.ManagableObject (in-memory Realm, see io.realm.Realm).
package io.realm.internal;

public interface ManagableObject {

    boolean isManaged();

    boolean isValid();
}
