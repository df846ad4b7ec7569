// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy: marks a managed copy kept in the in-memory store.
package io.realm.internal;

import io.realm.RealmModel;

/**
 * Lacks realmGet$proxyState, which every Realm Java proxy provides.
 */
public interface RealmObjectProxy extends RealmModel {

    /** A detached copy and the smallest depth it was made at. */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
