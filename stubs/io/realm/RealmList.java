package io.realm;

import java.util.ArrayList;
import java.util.Iterator;

/** Stand-in for io.realm.RealmList (Realm Java): a model's list of linked objects. */
public class RealmList<E> extends ArrayList<E> {

    /** add */
    public boolean a(E object) {
        return add(object);
    }

    /**
     * A background transaction adds to a list that the main thread reads at the same time (Realm gives
     * each thread its own version): adds and copies take turns, and iteration runs over a copy.
     */
    @Override
    public synchronized boolean add(E object) {
        return super.add(object);
    }

    @Override
    public synchronized Object[] toArray() {
        return super.toArray();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(this).iterator();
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
