/*
 * Creates a managed Traveler in the given realm, inside the caller's write transaction.
 */
package at.mobility.data.realm.model;

import io.realm.Realm;

public class TravelerDao {
    public static Traveler create(Realm realm) {
        return realm.createObject(Traveler.class);
    }
}
