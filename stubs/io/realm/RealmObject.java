package io.realm;

/** Stand-in for io.realm.RealmObject (Realm Java): the base of a stored model class. */
public abstract class RealmObject implements RealmModel {

    /** deleteFromRealm */
    public static <E extends RealmModel> void a(E object) {
        RealmStore.delete(object);
    }

    /** deleteFromRealm */
    public void g() {
        RealmStore.delete(this);
    }
}
