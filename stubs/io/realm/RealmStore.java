package io.realm;

import io.realm.exceptions.RealmMigrationNeededException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for Realm Java's storage engine: the objects of one configuration name, kept in memory
 * while the process lives. Objects are the model instances themselves, keyed by class name.
 */
final class RealmStore {
    /** The package of the model classes, which Realm's generated mediator knew by name. */
    private static final String MODEL_PACKAGE = "at.mobility.data.realm.model.";
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new ConcurrentHashMap<>();
    /** Values of fields that an object's model class lacks (added by a migration), per object. */
    private static final Map<Object, Map<String, Object>> EXTRAS = new IdentityHashMap<>();

    final RealmSchema schema = new RealmSchema(this);
    private final Map<String, List<Object>> tables = new HashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final ThreadLocal<int[]> instances = ThreadLocal.withInitial(() -> new int[1]);
    private Map<String, List<Object>> snapshot;
    private long version;

    /** Opens the store of this name, running the configuration's migration if it is older. */
    static RealmStore open(RealmConfiguration config) {
        synchronized (STORES) {
            RealmStore store = STORES.get(config.name);
            if (store == null) {
                store = new RealmStore();
                store.version = config.schemaVersion;
                STORES.put(config.name, store);
            } else if (store.version < config.schemaVersion) {
                if (config.migration == null) {
                    throw new RealmMigrationNeededException("Migration is required for " + config.name);
                }
                DynamicRealm realm = new DynamicRealm(store);
                realm.beginTransaction();
                try {
                    config.migration.migrate(realm, store.version, config.schemaVersion);
                    realm.commitTransaction();
                } catch (RuntimeException e) {
                    realm.cancelTransaction();
                    throw e;
                } finally {
                    realm.close();
                }
                store.version = config.schemaVersion;
                // the models are the schema again
                store.schema.clear();
            }
            return store;
        }
    }

    static Class<?> modelClass(String className) {
        try {
            return Class.forName(MODEL_PACKAGE + className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** The stored fields of a model class, in declaration order (the first is its primary key). */
    static Map<String, Field> fields(Class<?> type) {
        return FIELDS.computeIfAbsent(type, key -> {
            Map<String, Field> fields = new LinkedHashMap<>();
            for (Class<?> c = key; c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.putIfAbsent(field.getName(), field);
                    }
                }
            }
            return fields;
        });
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> extras(Object object, boolean create) {
        if (object instanceof Map) {
            return (Map<String, Object>) object;
        }
        return create ? EXTRAS.computeIfAbsent(object, key -> new HashMap<>()) : EXTRAS.getOrDefault(object, new HashMap<>());
    }

    private static Field field(Object object, String name) {
        return object instanceof Map ? null : fields(object.getClass()).get(name);
    }

    static boolean has(Object object, String name) {
        synchronized (EXTRAS) {
            return field(object, name) != null || extras(object, false).containsKey(name);
        }
    }

    static Object get(Object object, String name) {
        Field field = field(object, name);
        try {
            if (field != null) {
                return field.get(object);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        synchronized (EXTRAS) {
            return extras(object, false).get(name);
        }
    }

    /** Like {@link #get}, but a field the object does not have is an error, as in a Realm query. */
    static Object read(Object object, String name) {
        if (!has(object, name)) {
            throw new IllegalArgumentException("Field '" + name + "' does not exist in " + object.getClass().getSimpleName());
        }
        return get(object, name);
    }

    static void set(Object object, String name, Object value) {
        Field field = field(object, name);
        try {
            if (field != null) {
                field.set(object, value);
                return;
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        synchronized (EXTRAS) {
            extras(object, true).put(name, value);
        }
    }

    /** Drops a field the model class lacks; fields of the model class stay as they are. */
    static void unset(Object object, String name) {
        synchronized (EXTRAS) {
            extras(object, false).remove(name);
        }
    }

    /** Deletes the object from whichever store holds it. */
    static void delete(Object object) {
        List<RealmStore> stores;
        synchronized (STORES) {
            stores = new ArrayList<>(STORES.values());
        }
        for (RealmStore store : stores) {
            store.remove(object);
        }
    }

    synchronized Object create(String className, Class<?> type) {
        Object object;
        try {
            object = type == null ? new HashMap<String, Object>() : newInstance(type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(className, e);
        }
        table(className).add(object);
        return object;
    }

    private static Object newInstance(Class<?> type) throws ReflectiveOperationException {
        java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object object = constructor.newInstance();
        // a managed object's lists are never null
        for (Field field : fields(type).values()) {
            if (field.getType() == RealmList.class && field.get(object) == null) {
                field.set(object, new RealmList<>());
            }
        }
        return object;
    }

    synchronized List<Object> all(String className) {
        return new ArrayList<>(table(className));
    }

    synchronized void drop(String className) {
        tables.remove(className);
    }

    private List<Object> table(String className) {
        return tables.computeIfAbsent(className, key -> new ArrayList<>());
    }

    private synchronized void remove(Object object) {
        List<Object> table = object instanceof Map ? null : tables.get(object.getClass().getSimpleName());
        if (table == null || !table.removeIf(row -> row == object)) {
            return;
        }
        // like Realm, drop the links and list entries that pointed at it
        try {
            for (List<Object> rows : tables.values()) {
                for (Object row : rows) {
                    if (row instanceof Map) {
                        continue;
                    }
                    for (Field field : fields(row.getClass()).values()) {
                        Object value = field.get(row);
                        if (value == object) {
                            field.set(row, null);
                        } else if (value instanceof RealmList) {
                            ((RealmList<?>) value).removeIf(item -> item == object);
                        }
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        synchronized (EXTRAS) {
            EXTRAS.remove(object);
        }
    }

    /** Counts this thread's open instances; when the last closes, its unfinished write is cancelled. */
    void opened(int change) {
        if ((instances.get()[0] += change) == 0 && writeLock.isHeldByCurrentThread()) {
            end(false);
        }
    }

    void begin() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        writeLock.lock();
        synchronized (this) {
            snapshot = new HashMap<>();
            for (Map.Entry<String, List<Object>> entry : tables.entrySet()) {
                snapshot.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
        }
    }

    /** Ends the write transaction; cancelling puts back the objects the store held at its start. */
    void end(boolean commit) {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Not in a write transaction");
        }
        synchronized (this) {
            if (!commit) {
                tables.clear();
                tables.putAll(snapshot);
            }
            snapshot = null;
        }
        RealmList.ended();
        writeLock.unlock();
    }
}
