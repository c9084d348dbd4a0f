package io.realm;

/** Stand-in for io.realm.DynamicRealmObject (Realm Java): a stored object's fields by name. */
public class DynamicRealmObject {
    final Object target;

    DynamicRealmObject(Object target) {
        this.target = target;
    }

    public void set(String fieldName, Object value) {
        // Sets even a field the class lacks, keeping it per object, while Realm throws
        // IllegalArgumentException.
        RealmStore.set(target, fieldName, value);
    }

    public int getInt(String fieldName) {
        return ((Number) RealmStore.get(target, fieldName)).intValue();
    }

    public String getString(String fieldName) {
        return (String) RealmStore.get(target, fieldName);
    }

    public boolean hasField(String fieldName) {
        return RealmStore.has(target, fieldName);
    }

    public boolean isNull(String fieldName) {
        return RealmStore.get(target, fieldName) == null;
    }

    public void setString(String fieldName, String value) {
        RealmStore.set(target, fieldName, value);
    }
}
