package io.realm;

import at.mobility.data.realm.model.Coordinate;

import java.util.Date;

/**
 * Accessors of the ArrivalDeparture model, under the names it implements.
 */
public interface ArrivalDepartureRealmProxyInterface {
    public void a(Coordinate value);
    public void c(String value);
    public void c(Date value);
    public void d(String value);
    public void d(Date value);
    public String f();
    public Coordinate g();
    public String h();
    public String i();
    public Date j();
    public Date k();
}
