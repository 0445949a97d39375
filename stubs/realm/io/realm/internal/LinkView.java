/*
 * Stands in for Realm's io.realm.internal.LinkView (no registry serves Realm): a list field of one
 * row, the indexes of the rows it links to in the target table.
 */
package io.realm.internal;

import java.util.List;

/**
 * Unlike Realm's LinkView, links here cannot be removed, set or moved.
 */
public class LinkView {

    private final Table target;
    private final List<Long> links;

    LinkView(Table target, List<Long> links) {
        this.target = target;
        this.links = links;
    }

    public long size() {
        return links.size();
    }

    public long getTargetRowIndex(long position) {
        return links.get((int) position);
    }

    public void add(long rowIndex) {
        insert(links.size(), rowIndex);
    }

    public void insert(long position, long rowIndex) {
        target.checkWrite();
        links.add((int) position, rowIndex);
    }

    /**
     * Removes the links only; the linked rows stay.
     */
    public void clear() {
        target.checkWrite();
        links.clear();
    }
}
