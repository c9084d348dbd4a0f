/*
 * Declares eleven accessors: five void methods that each take one Location, Integer, Date or
 * String, and six no-argument methods that return one of those types. The three b overloads differ
 * only by parameter type.
 */
package io.realm;

import at.mobility.data.realm.model.Location;

import java.util.Date;

/**
 * Accessors of the RouteSegmentBookableCar2GoData model, under the names it implements.
 */
public interface RouteSegmentBookableCar2GoDataRealmProxyInterface {
    public void b(Location value);
    public void b(Integer value);
    public void b(Date value);
    public void c(String value);
    public void d(String value);
    public String h();
    public Integer i();
    public String j();
    public String k();
    public Location l();
    public Date m();
}
