package io.realm;

/** Stand-in for io.realm.Sort (Realm Java). */
public enum Sort {
    ASCENDING, DESCENDING
}
