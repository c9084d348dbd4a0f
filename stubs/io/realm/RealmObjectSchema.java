package io.realm;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Stand-in for io.realm.RealmObjectSchema (Realm Java). A model class starts with its model's
 * fields (the first is the primary key); changes are recorded, and fields the model lacks are kept
 * per stored object.
 */
public class RealmObjectSchema {
    private final RealmStore store;
    private final String className;
    private final Map<String, Class<?>> fields = new LinkedHashMap<>();
    private final Set<String> required = new HashSet<>();
    private String primaryKey;

    RealmObjectSchema(RealmStore store, String className) {
        this.store = store;
        this.className = className;
        Class<?> model = RealmStore.modelClass(className);
        if (model != null) {
            for (Field field : RealmStore.fields(model).values()) {
                fields.put(field.getName(), field.getType());
            }
            primaryKey = fields.isEmpty() ? null : fields.keySet().iterator().next();
        }
    }

    /**
     * Adding a field that already exists overwrites its type, unlike Realm, which throws
     * IllegalArgumentException.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (Arrays.asList(attributes).contains(FieldAttribute.PRIMARY_KEY)) {
            primaryKey = fieldName;
        }
        Object initial = fieldType.isPrimitive() ? Array.get(Array.newInstance(fieldType, 1), 0) : null;
        return add(fieldName, fieldType, () -> initial);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        // Ignores objectSchema and records no target class, while Realm links the field to that
        // class.
        return add(fieldName, RealmList.class, RealmList::new);
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, RealmModel.class, () -> null);
    }

    private RealmObjectSchema add(String fieldName, Class<?> fieldType, Supplier<Object> initial) {
        fields.put(fieldName, fieldType);
        for (Object object : store.all(className)) {
            if (!RealmStore.has(object, fieldName)) {
                RealmStore.set(object, fieldName, initial.get());
            }
        }
        return this;
    }

    /** The in-memory store keeps no indexes. */
    public RealmObjectSchema addIndex(String fieldName) {
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        // Replaces any existing key, unlike Realm, which throws IllegalStateException when the
        // class already has one.
        primaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        primaryKey = null;
        return this;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public boolean hasPrimaryKey() {
        return primaryKey != null;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    /** A field the store does not know (the models lack it) counts as not nullable. */
    public boolean isNullable(String fieldName) {
        Class<?> type = fields.get(fieldName);
        return type != null && !type.isPrimitive() && !required.contains(fieldName);
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        // Only records the flag, while Realm also checks that the field exists and, when making it
        // required, turns stored nulls into default values.
        if (nullable) {
            required.remove(fieldName);
        } else {
            required.add(fieldName);
        }
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        fields.remove(fieldName);
        for (Object object : store.all(className)) {
            RealmStore.unset(object, fieldName);
        }
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        fields.put(newFieldName, fields.remove(currentFieldName));
        for (Object object : store.all(className)) {
            Object value = RealmStore.get(object, currentFieldName);
            RealmStore.unset(object, currentFieldName);
            RealmStore.set(object, newFieldName, value);
        }
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (Object object : store.all(className)) {
            function.apply(new DynamicRealmObject(object));
        }
        return this;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }
}
