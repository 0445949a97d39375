/*
 * Stands in for Realm's io.realm.RealmList (no registry serves Realm): a model's list field. Made
 * with new it is a plain unmanaged list; a proxy makes it managed over a row's links, and an
 * unmanaged object added to it is first copied into the Realm through its proxy's copyOrUpdate.
 */
package io.realm;

import io.realm.internal.LinkView;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Only get, size, add and clear are overridden, so remove and set throw
 * UnsupportedOperationException here, even on an unmanaged list; Realm's RealmList supports them.
 */
public class RealmList<E extends RealmObject> extends AbstractList<E> {

    private final List<E> unmanaged;
    private final Class<E> clazz;
    private final LinkView links;
    private final Realm realm;

    public RealmList() {
        this.unmanaged = new ArrayList<E>();
        this.clazz = null;
        this.links = null;
        this.realm = null;
    }

    public RealmList(Class<E> clazz, LinkView links, Realm realm) {
        this.unmanaged = null;
        this.clazz = clazz;
        this.links = links;
        this.realm = realm;
    }

    @Override
    public E get(int location) {
        if (unmanaged != null) {
            return unmanaged.get(location);
        }
        if (location < 0 || location >= size()) {
            throw new IndexOutOfBoundsException("Index " + location + ", size " + size());
        }
        return realm.get(clazz, links.getTargetRowIndex(location));
    }

    @Override
    public int size() {
        return unmanaged != null ? unmanaged.size() : (int) links.size();
    }

    @Override
    public void add(int location, E object) {
        if (unmanaged != null) {
            unmanaged.add(location, object);
            return;
        }
        if (object == null) {
            throw new IllegalArgumentException("A managed RealmList cannot hold null");
        }
        if (location < 0 || location > size()) {
            throw new IndexOutOfBoundsException("Index " + location + ", size " + size());
        }
        realm.checkWrite();
        links.insert(location, realm.copyIn(object).row.getIndex());
    }

    /**
     * Empties the list; for a managed list the linked objects stay in the Realm.
     */
    @Override
    public void clear() {
        if (unmanaged != null) {
            unmanaged.clear();
        } else {
            links.clear();
        }
    }
}
