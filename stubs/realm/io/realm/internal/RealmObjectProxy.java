/*
 * Stands in for Realm's io.realm.internal.RealmObjectProxy (no registry serves Realm): the mark of
 * a generated proxy, and the cache entry its createDetachedCopy keeps per object copied.
 */
package io.realm.internal;

import io.realm.RealmObject;

public interface RealmObjectProxy {

    class CacheData<E extends RealmObject> {
        // the smallest depth at which the object was reached
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
