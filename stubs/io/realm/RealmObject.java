package io.realm;

/** Stand-in for io.realm.RealmObject (Realm Java): the base of a stored model class. */
public abstract class RealmObject implements RealmModel {

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        RealmStore.delete(object);
    }

    public void deleteFromRealm() {
        RealmStore.delete(this);
    }
}
