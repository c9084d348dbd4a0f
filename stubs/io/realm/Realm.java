package io.realm;

import android.content.Context;

/** Stand-in for io.realm.Realm (Realm Java): typed access to an in-memory store. */
public class Realm extends BaseRealm {

    private Realm(RealmStore store) {
        super(store);
    }

    /** The in-memory store needs no setup. */
    public static void init(Context context) {
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(RealmStore.open(configuration));
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        // Works outside a write transaction, unlike Realm, which throws IllegalStateException
        // there.
        return clazz.cast(store.create(clazz.getSimpleName(), clazz));
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        E object = createObject(clazz);
        // Duplicate primary keys are accepted, unlike Realm, which throws.
        RealmStore.set(object, getSchema().get(clazz.getSimpleName()).getPrimaryKey(), primaryKeyValue);
        return object;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store.all(clazz.getSimpleName()), false);
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
