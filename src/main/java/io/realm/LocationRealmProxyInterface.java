package io.realm;

import at.mobility.data.realm.model.Coordinate;

import java.util.Date;

/**
 * Accessors of the Location model, under the names it implements.
 */
public interface LocationRealmProxyInterface {
    public void b(Coordinate value);
    public void b(Date value);
    public void d(String value);
    public void e(String value);
    public void f(String value);
    public String h();
    public String i();
    public String j();
    public String k();
    public Coordinate l();
    public Date m();
}
