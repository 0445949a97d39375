/*
 * Stands in for Realm's io.realm.exceptions.RealmMigrationNeededException (no registry serves
 * Realm): thrown by a proxy's validateTable when a stored table does not match its model.
 */
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {

    /**
     * The path is only in the message, unlike Realm's getPath().
     */
    public RealmMigrationNeededException(String path, String detail) {
        super(detail + " (Realm at " + path + ")");
    }
}
