package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Stand-in for io.realm.RealmList (Realm Java): a model's list of linked objects. */
public class RealmList<E> extends ArrayList<E> {
    /** The lists this thread's transaction changed. */
    private static final ThreadLocal<List<RealmList<?>>> CHANGED = ThreadLocal.withInitial(ArrayList::new);
    /**
     * The list as the main thread sees it while another thread's transaction changes it: Realm shows the
     * main thread a commit only when its looper refreshes.
     */
    private volatile ArrayList<E> shown;

    /**
     * A background transaction changes a list that the main thread reads at the same time (Realm gives
     * each thread its own version): changes and reads take turns, the main thread reads the list as it was
     * until that transaction has ended, and iteration runs over a copy.
     */
    @Override
    public synchronized boolean add(E object) {
        keep();
        return super.add(object);
    }

    @Override
    public synchronized void clear() {
        keep();
        super.clear();
    }

    @Override
    public synchronized Object[] toArray() {
        ArrayList<E> list = shown;
        return list != null && onMain() ? list.toArray() : super.toArray();
    }

    @Override
    public synchronized int size() {
        ArrayList<E> list = shown;
        return list != null && onMain() ? list.size() : super.size();
    }

    @Override
    public synchronized E get(int location) {
        ArrayList<E> list = shown;
        return list != null && onMain() ? list.get(location) : super.get(location);
    }

    private static boolean onMain() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private void keep() {
        if (shown == null && !onMain()) {
            shown = new ArrayList<>(this);
            CHANGED.get().add(this);
        }
    }

    /** Ends this thread's transaction: the main thread sees the lists it changed from its looper's next message on. */
    static void ended() {
        List<RealmList<?>> changed = new ArrayList<>(CHANGED.get());
        CHANGED.get().clear();
        if (!changed.isEmpty()) {
            new Handler(Looper.getMainLooper()).postAtFrontOfQueue(() -> changed.forEach(list -> list.shown = null));
        }
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(this).iterator();
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(this, false);
    }

    public void deleteAllFromRealm() {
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
