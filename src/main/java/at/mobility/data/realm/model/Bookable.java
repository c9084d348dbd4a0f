/*
 * Realm object storing a bookable offer's direction and provider. Unlike the keyed models, it
 * extends RealmObject directly and has no key or save step.
 */
package at.mobility.data.realm.model;

import io.realm.BookableRealmProxyInterface;
import io.realm.RealmObject;

public class Bookable extends RealmObject implements BookableRealmProxyInterface {

    private String direction;

    /**
     * The transportation company.
     */
    private String provider;

    /**
     * Writes through c(String); a() reads the value back.
     */
    public void setDirection2(String direction) {
        c(direction);
    }

    public void setProvider2(String provider) {
        d(provider);
    }

    @Override
    public String a() {
        return direction;
    }

    @Override
    public String b() {
        return provider;
    }

    @Override
    public void c(String direction) {
        this.direction = direction;
    }

    @Override
    public void d(String provider) {
        this.provider = provider;
    }
}
