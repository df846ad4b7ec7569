// Stand-in for Realm Java's io.realm.internal.Row. The in-memory store keeps objects, not rows.
package io.realm.internal;

public interface Row {
}
