/*
 * Stores a traveler holding just a name; getName and setName forward to b() and b(String), told
 * apart only by their parameter lists.
 */
package at.mobility.data.realm.model;

import io.realm.RealmObject;
import io.realm.TravelerRealmProxyInterface;

public class Traveler extends RealmObject implements TravelerRealmProxyInterface {
    private String name;

    public String getName() {
        return b();
    }

    public void setName(String name) {
        b(name);
    }

    @Override
    public String b() {
        return this.name;
    }

    @Override
    public void b(String name) {
        this.name = name;
    }
}
