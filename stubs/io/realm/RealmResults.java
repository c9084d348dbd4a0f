package io.realm;

import java.util.ArrayList;

/** Stand-in for io.realm.RealmResults (Realm Java): the objects a query found, in a list. */
public class RealmResults<E> extends ArrayList<E> {

    public RealmQuery<E> where() {
        return new RealmQuery<>(this, false);
    }

    public boolean deleteAllFromRealm() {
        for (E object : this) {
            RealmStore.delete(object);
        }
        clear();
        return true;
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().findAllSorted(new String[] {fieldName}, new Sort[] {sortOrder});
    }
}
