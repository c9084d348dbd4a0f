package io.realm.exceptions;

/** Stand-in for io.realm.exceptions.RealmMigrationNeededException (Realm Java). */
public class RealmMigrationNeededException extends RuntimeException {
    public RealmMigrationNeededException(String message) {
        super(message);
    }
}
