/*
 * Declares fifteen no-argument getters and twelve single-argument void methods, with no bodies.
 */
package io.realm;

import at.mobility.data.realm.model.Coordinate;

import java.util.Date;

/**
 * Accessors of the Station model, under the names it implements.
 */
public interface StationRealmProxyInterface {
    public String p();
    public String q();
    public boolean r();
    public String s();
    public String t();
    public Date u();
    public RealmList v();
    public RealmList w();
    public Coordinate x();
    public int y();
    public String z();
    public boolean A();
    public Date B();
    public Date C();
    public boolean D();
    public void b(int value);
    public void b(Coordinate value);
    public void d(Date value);
    public void d(boolean value);
    /**
     * e, f and d are each overloaded by parameter type: e and f take String, Date or boolean, and
     * d takes Date or boolean. A bare null passed to e or f needs a cast to compile.
     */
    public void e(String value);
    public void e(Date value);
    public void e(boolean value);
    public void f(String value);
    public void f(Date value);
    public void f(boolean value);
    public void g(String value);
    public void h(String value);
}
