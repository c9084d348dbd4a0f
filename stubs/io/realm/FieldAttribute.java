package io.realm;

/** Stand-in for io.realm.FieldAttribute (Realm Java). */
public enum FieldAttribute {
    PRIMARY_KEY
}
