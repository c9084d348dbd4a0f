package io.realm;

import android.content.Context;

/** Stand-in for io.realm.Realm (Realm Java): typed access to an in-memory store. */
public class Realm extends BaseRealm {

    private Realm(RealmStore store) {
        super(store);
    }

    /** init: the in-memory store needs no setup. */
    public static void a(Context context) {
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(RealmStore.open(configuration));
    }

    /** executeTransaction */
    public void a(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    /** beginTransaction */
    public void b() {
        beginTransaction();
    }

    /** commitTransaction */
    public void c() {
        commitTransaction();
    }

    /** cancelTransaction */
    public void d() {
        cancelTransaction();
    }

    /** createObject */
    public <E extends RealmModel> E a(Class<E> clazz) {
        return createObject(clazz);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        return clazz.cast(store.create(clazz.getSimpleName(), clazz));
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        E object = createObject(clazz);
        RealmStore.set(object, getSchema().get(clazz.getSimpleName()).getPrimaryKey(), primaryKeyValue);
        return object;
    }

    /** where */
    public <E extends RealmModel> RealmQuery<E> b(Class<E> clazz) {
        return where(clazz);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store.all(clazz.getSimpleName()), false);
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
