/*
 * Declares twenty methods with single-letter names: setters taking Pricing, Date, three taking int
 * and four taking String, and getters returning five Strings, three ints, a RealmList, a Date and
 * a Pricing.
 */
package io.realm;

import at.mobility.data.realm.model.Pricing;

import java.util.Date;

/**
 * Accessors of the Route model, under the names it implements.
 */
public interface RouteRealmProxyInterface {
    public void b(Pricing value);
    public void b(Date value);
    public void c(int value);
    public void d(int value);
    public void e(int value);
    public void e(String value);
    public void f(String value);
    public void g(String value);
    public void h(String value);
    public String p();
    public String q();
    public int r();
    public String s();
    public String t();
    public int u();
    public int v();
    public RealmList w();
    public String x();
    public Date y();
    public Pricing z();
}
