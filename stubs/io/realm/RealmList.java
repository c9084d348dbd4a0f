package io.realm;

import java.util.ArrayList;

/** Stand-in for io.realm.RealmList (Realm Java): a model's list of linked objects. */
public class RealmList<E> extends ArrayList<E> {

    /** add */
    public boolean a(E object) {
        return add(object);
    }

    /** get */
    public E b(int location) {
        return get(location);
    }

    /** where */
    public RealmQuery<E> d() {
        return new RealmQuery<>(this, false);
    }

    /** deleteAllFromRealm */
    public void e() {
        for (E object : new ArrayList<>(this)) {
            RealmStore.delete(object);
        }
        clear();
    }

    public E getItem(int location) {
        return get(location);
    }

    public E first() {
        return get(0);
    }

    public E last() {
        return get(size() - 1);
    }
}
