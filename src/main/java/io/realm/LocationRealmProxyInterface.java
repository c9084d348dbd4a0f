package io.realm;

import at.mobility.data.realm.model.Coordinate;

import java.util.Date;

/**
 * Accessors for Location fields. b is overloaded for coordinate and createdAt, so a null argument
 * must be cast to pick one.
 */
public interface LocationRealmProxyInterface {
    // setter of coordinate
    public void b(Coordinate value);
    // setter of createdAt
    public void b(Date value);
    // setter of externalId
    public void d(String value);
    // setter of name
    public void e(String value);
    // setter of type
    public void f(String value);
    // getter of id
    public String h();
    // getter of externalId
    public String i();
    // getter of name
    public String j();
    // getter of type
    public String k();
    // getter of coordinate
    public Coordinate l();
    // getter of createdAt
    public Date m();
}
