/*
 * Stores one transport type by name; getName and setName forward to b() and b(String), and the
 * name is the value TransportationTypeDao queries on to find or seed types.
 */
package at.mobility.data.realm.model;

import io.realm.RealmObject;
import io.realm.TransportationTypeRealmProxyInterface;

public class TransportationType extends RealmObject implements TransportationTypeRealmProxyInterface {
    private String name;

    public String getName() {
        return b();
    }

    public void setName(String name) {
        b(name);
    }

    // <editor-fold desc="Getters ...">
    @Override
    public String b() {
        return this.name;
    }
    // </editor-fold>

    // <editor-fold desc="Setters ...">
    @Override
    public void b(String name) {
        this.name = name;
    }
    // </editor-fold>
}
