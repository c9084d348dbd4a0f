/*
 * Declares twenty-three accessors: eleven void methods that each take one value, and twelve
 * no-argument methods that return one. Overloads share names: b covers five parameter types and f
 * covers String and Date, so the compiler picks by the argument's static type. For that reason,
 * passing a bare null literal to f does not compile without a cast.
 */
package io.realm;

import at.mobility.data.realm.model.Booking;
import at.mobility.data.realm.model.RouteSegmentBookableCar2GoData;
import at.mobility.data.realm.model.RouteSegmentBookableTaxiData;
import at.mobility.data.realm.model.RouteSegmentBookableWestbahnData;

import java.util.Date;

/**
 * Accessors of the RouteSegmentBookable model, under the names it implements.
 */
public interface RouteSegmentBookableRealmProxyInterface {
    public String A();
    public Date B();
    public void b(Booking value);
    public void b(RouteSegmentBookableCar2GoData value);
    public void b(RouteSegmentBookableTaxiData value);
    public void b(RouteSegmentBookableWestbahnData value);
    public void b(boolean value);
    public void d(String value);
    public void e(String value);
    public void f(String value);
    public void f(Date value);
    public void g(Date value);
    public void h(Date value);
    public String q();
    public Booking r();
    public RouteSegmentBookableCar2GoData s();
    public RouteSegmentBookableWestbahnData t();
    public RouteSegmentBookableTaxiData u();
    public Date v();
    public boolean w();
    public String x();
    public String y();
    public Date z();
}
