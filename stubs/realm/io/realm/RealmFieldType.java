/*
 * Stands in for Realm's io.realm.RealmFieldType (no registry serves Realm): the column types the
 * generated proxies give their tables.
 */
package io.realm;

/**
 * Only three of Realm's many column types.
 */
public enum RealmFieldType {
    STRING,
    BINARY,
    // a list of links to rows of another table
    LIST
}
