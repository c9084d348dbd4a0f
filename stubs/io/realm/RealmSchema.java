package io.realm;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for io.realm.RealmSchema (Realm Java): the classes of an in-memory store. */
public class RealmSchema {
    private final RealmStore store;
    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    public synchronized boolean contains(String className) {
        return classes.containsKey(className) || RealmStore.modelClass(className) != null;
    }

    /** Also answers a class that already exists. */
    public RealmObjectSchema create(String className) {
        // Realm throws here for an existing class.
        return get(className);
    }

    public synchronized RealmObjectSchema get(String className) {
        // Unknown names get a schema, while Realm returns null.
        return classes.computeIfAbsent(className, name -> new RealmObjectSchema(store, name));
    }

    public synchronized void remove(String className) {
        classes.remove(className);
        store.drop(className);
    }

    synchronized void clear() {
        classes.clear();
    }
}
