package io.realm;

import at.mobility.data.realm.model.Coordinate;

import java.util.Date;

/**
 * Accessors for id, coordinate, name, type, datetime and createdAt, in column order.
 */
public interface ArrivalDepartureRealmProxyInterface {
    public String f();
    public Coordinate g();
    public void a(Coordinate value);
    public String h();
    public void c(String value);
    public String i();
    public void d(String value);
    public Date j();
    public void c(Date value);
    public Date k();
    public void d(Date value);
}
