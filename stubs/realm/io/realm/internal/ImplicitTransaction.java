/*
 * Stands in for Realm's io.realm.internal.ImplicitTransaction (no registry serves Realm). Here it
 * is the whole in-memory store of one Realm path: its tables by name, and whether a write
 * transaction is open. Proxies make and check their tables through it.
 */
package io.realm.internal;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ImplicitTransaction {

    private final String path;
    private final Map<String, Table> tables = new HashMap<String, Table>();
    private boolean writing;

    public ImplicitTransaction(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    /**
     * The table of that name, made empty (no columns) the first time it is asked for.
     */
    public Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            table = new Table(this, name);
            tables.put(name, table);
        }
        return table;
    }

    Collection<Table> getTables() {
        return tables.values();
    }

    public void beginWrite() {
        if (writing) {
            throw new IllegalStateException("A write transaction is already open on " + path);
        }
        writing = true;
    }

    public void commitWrite() {
        if (!writing) {
            throw new IllegalStateException("No write transaction is open on " + path);
        }
        writing = false;
    }

    /**
     * Every change of rows or links goes through here first.
     */
    public void checkWrite() {
        if (!writing) {
            throw new IllegalStateException("Realm data can only be changed inside a write transaction (beginTransaction/commitTransaction).");
        }
    }
}
