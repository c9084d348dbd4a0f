package io.realm;

/** Stand-in for io.realm.RealmMigration (Realm Java). */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
