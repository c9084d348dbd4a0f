/*
 * Creates Bookable objects in a Realm, either empty or filled from their JSON form. Both factories
 * must run inside a write transaction, as Realm requires for createObject.
 */
package at.mobility.data.realm.model;

import at.mobility.data.api.model.BookableJson;

import io.realm.Realm;

public class BookableDao {
    /**
     * Factory.
     *
     * @param realm Realm instance
     * @return Empty model
     */
    public static Bookable newBookable(Realm realm) {
        return realm.createObject(Bookable.class);
    }

    public static Bookable newBookableFromJson(Realm realm, BookableJson json) {
        Bookable bookable = realm.createObject(Bookable.class);

        // A null direction falls back to "airport". The provider is copied as given, null
        // included.
        if (json.direction == null)
            bookable.setDirection2("airport");
        else
            bookable.setDirection2(json.direction);

        bookable.setProvider2(json.provider);

        return bookable;
    }
}
