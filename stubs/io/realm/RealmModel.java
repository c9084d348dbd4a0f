package io.realm;

/** Stand-in for io.realm.RealmModel (Realm Java): the marker of a stored model class. */
public interface RealmModel {
}
