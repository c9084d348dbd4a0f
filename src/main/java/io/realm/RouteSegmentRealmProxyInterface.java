/*
 * Declares accessor signatures with no bodies or constants: fifteen no-argument methods that
 * return values and eleven single-argument void methods. An implementing class must supply all
 * twenty-six.
 */
package io.realm;

import at.mobility.data.realm.model.ArrivalDeparture;
import at.mobility.data.realm.model.RouteSegmentBookable;
import at.mobility.data.realm.model.RouteSegmentLine;

import java.util.Date;

/**
 * Accessors of the RouteSegment model, under the names it implements.
 */
public interface RouteSegmentRealmProxyInterface {
    public Integer A();
    public String B();
    public String C();
    public ArrivalDeparture D();
    public ArrivalDeparture E();
    public RouteSegmentLine F();
    public RealmList G();
    public RealmList H();
    public RealmList I();
    public String J();
    public Date K();
    public RouteSegmentBookable L();
    public String M();
    /**
     * b has three overloads, taking RouteSegmentBookable, RouteSegmentLine and Date, so a bare
     * null argument to b does not compile without a cast.
     */
    public void b(RouteSegmentBookable value);
    public void b(RouteSegmentLine value);
    public void b(Date value);
    public void c(ArrivalDeparture value);
    public void c(Integer value);
    public void d(ArrivalDeparture value);
    public void d(Integer value);
    public void e(String value);
    public void f(String value);
    public void g(String value);
    public void h(String value);
    public String y();
    public Integer z();
}
