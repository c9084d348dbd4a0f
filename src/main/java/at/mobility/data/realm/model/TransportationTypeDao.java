/*
 * Looks up and creates TransportationType records through a typed Realm, and seeds a fixed set of
 * type names through a DynamicRealm that addresses the class by its name string. Both creation
 * paths first look for a record with the same name, so repeated calls add no duplicates.
 */
package at.mobility.data.realm.model;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.Realm;

public class TransportationTypeDao {
    public static boolean isEmpty(Realm realm) {
        return realm.where(TransportationType.class).findAll().isEmpty();
    }

    public static TransportationType findOrCreate(Realm realm, String name) {
        TransportationType transportationType = realm.where(TransportationType.class)
                .equalTo("name", name)
                .findFirst();
        // createObject needs an open write transaction on the realm; when several records share
        // the name, findFirst returns one of them and none is created.
        if (transportationType == null) {
            transportationType = realm.createObject(TransportationType.class);
            transportationType.setName(name);
        }

        return transportationType;
    }

    public static void seedDefaults(DynamicRealm realm) {
        insertIfMissing(realm, "other");
        insertIfMissing(realm, "city_bus");
        insertIfMissing(realm, "regional_bus");
        insertIfMissing(realm, "express_bus");
        insertIfMissing(realm, "tram");
        insertIfMissing(realm, "s_bahn");
        insertIfMissing(realm, "train");
        insertIfMissing(realm, "city_train");
        insertIfMissing(realm, "dial_a_ride");
        insertIfMissing(realm, "metro");
        insertIfMissing(realm, "cable_car");
        insertIfMissing(realm, "ship");
        insertIfMissing(realm, "car_train");
    }

    public static String getSymbol(String name) {
        // Only "s_bahn" and "metro" map to a letter; every other name, including most of those
        // seeded above, yields an empty string, and a null name throws NullPointerException from
        // the string switch.
        switch (name) {
            case "s_bahn":
                return "S";
            case "metro":
                return "U";
            default:
                return "";
        }
    }

    private static void insertIfMissing(DynamicRealm realm, String name) {
        DynamicRealmObject object = realm.where("TransportationType")
                .equalTo("name", name)
                .findFirst();

        if (object == null) {
            // The cast selects the set(String, Object) overload of DynamicRealmObject.
            realm.createObject("TransportationType").set("name", (Object) name);
        }
    }
}
