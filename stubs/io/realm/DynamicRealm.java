package io.realm;

/** Stand-in for io.realm.DynamicRealm (Realm Java): access to an in-memory store by class name. */
public class DynamicRealm extends BaseRealm {

    DynamicRealm(RealmStore store) {
        super(store);
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        return new DynamicRealm(RealmStore.open(configuration));
    }

    public DynamicRealmObject createObject(String className) {
        return new DynamicRealmObject(store.create(className, RealmStore.modelClass(className)));
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        return new RealmQuery<>(store.all(className), true);
    }
}
