/*
 * Declares the Booking accessors a proxy implements: getters returning String, Date or boolean,
 * and setters taking boolean, Date or String values.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of the Booking model, under the names it implements.
 */
public interface BookingRealmProxyInterface {
    public void b(boolean value);
    public void e(Date value);
    public void f(String value);
    /**
     * f, g and the other name shared by a String and a Date setter are chosen by argument type, so
     * a bare null argument will not compile without a cast.
     */
    public void f(Date value);
    public void g(String value);
    public void g(Date value);
    public void h(String value);
    public void i(String value);
    public String j();
    public void j(String value);
    public String k();
    public Date l();
    public Date m();
    public String n();
    public String o();
    public String p();
    public String q();
    public boolean r();
    public Date s();
}
