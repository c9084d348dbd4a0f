package io.realm;

import java.util.ArrayList;

/** Stand-in for io.realm.RealmResults (Realm Java): the objects a query found, in a list. */
public class RealmResults<E> extends ArrayList<E> {

    /** where */
    public RealmQuery<E> b() {
        return where();
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(this, false);
    }

    /** deleteAllFromRealm */
    public boolean c() {
        for (E object : this) {
            RealmStore.delete(object);
        }
        clear();
        return true;
    }

    /** sort */
    public RealmResults<E> a(String fieldName, Sort sortOrder) {
        return where().a(new String[] {fieldName}, new Sort[] {sortOrder});
    }
}
