/*
 * Declares the Journey model's accessors under short names: getters without arguments that return
 * int, String, Route, Date or Pricing, and setters with one argument. Several setters share a name
 * and differ only in parameter type, such as e(int), e(Route) and e(String).
 */
package io.realm;

import at.mobility.data.realm.model.Pricing;
import at.mobility.data.realm.model.Route;

import java.util.Date;

/**
 * Accessors of the Journey model, under the names it implements.
 */
public interface JourneyRealmProxyInterface {
    public int A();
    public Route B();
    public Route C();
    public Route D();
    public Date E();
    public Pricing F();
    public void b(Pricing value);
    public void b(Date value);
    public void d(int value);
    public void d(Route value);
    public void e(int value);
    public void e(Route value);
    public void e(String value);
    public void f(int value);
    public void f(Route value);
    public void f(String value);
    public void g(String value);
    public void h(String value);
    public String t();
    public String u();
    public String v();
    public int w();
    public String x();
    public String y();
    public int z();
}
