/*
 * Lists the single-letter accessors over int, Date and String values that the taxi data proxy
 * implements; setters run from b to h and getters from h to o, so h is both a String getter and a
 * String setter.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of the RouteSegmentBookableTaxiData model, under the names it implements.
 */
public interface RouteSegmentBookableTaxiDataRealmProxyInterface {
    public void b(int value);
    public void c(Date value);
    public void d(Date value);
    public void e(String value);
    public void f(String value);
    public void g(String value);
    public String h();
    public void h(String value);
    public String i();
    public String j();
    public Date k();
    public int l();
    public String m();
    public String n();
    public Date o();
}
