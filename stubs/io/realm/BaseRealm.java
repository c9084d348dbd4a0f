package io.realm;

import java.io.Closeable;

/** Stand-in for io.realm.BaseRealm (Realm Java): what Realm and DynamicRealm share. */
abstract class BaseRealm implements Closeable {
    final RealmStore store;
    private boolean closed;

    BaseRealm(RealmStore store) {
        this.store = store;
        store.opened(1);
    }

    public void beginTransaction() {
        store.begin();
    }

    public void commitTransaction() {
        store.end(true);
    }

    public void cancelTransaction() {
        store.end(false);
    }

    public RealmSchema getSchema() {
        return store.schema;
    }

    /** The store outlives its instances; as in Realm, closing a thread's last one cancels its open write. */
    @Override
    public void close() {
        if (!closed) {
            closed = true;
            store.opened(-1);
        }
    }
}
