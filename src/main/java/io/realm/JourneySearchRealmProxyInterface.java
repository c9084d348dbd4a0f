/*
 * Declares the JourneySearch accessors as getters without arguments that return String, Date,
 * Direction or RealmList, and setters with one argument. Several setters share a name and differ
 * only in parameter type, such as e(String) and e(Date).
 */
package io.realm;

import at.mobility.data.realm.model.Direction;

import java.util.Date;

/**
 * Accessors of the JourneySearch model, under the names it implements.
 */
public interface JourneySearchRealmProxyInterface {
    public void b(Direction value);
    public void d(Date value);
    public void e(String value);
    public void e(Date value);
    public void f(String value);
    public void f(Date value);
    public void g(String value);
    public void h(String value);
    public String p();
    public RealmList q();
    public RealmList r();
    public Date s();
    public Date t();
    public String u();
    public String v();
    public Direction w();
    public String x();
    public String y();
    public Date z();
}
