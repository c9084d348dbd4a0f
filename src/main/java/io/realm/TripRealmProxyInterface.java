/*
 * Declares the accessors a Trip proxy provides under short names: ten setters taking int, boolean,
 * Date or String values, and eleven getters returning String, Date, int or boolean.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of the Trip model, under the names it implements.
 */
public interface TripRealmProxyInterface {
    public void b(int value);
    public void b(boolean value);
    public void d(Date value);
    public void e(Date value);
    public void f(String value);
    public void f(Date value);
    public void g(String value);
    public void h(String value);
    public void i(String value);
    public void j(String value);
    public String l();
    public String m();
    public String n();
    public Date o();
    public String p();
    public Date q();
    public String r();
    public String s();
    public int t();
    public boolean u();
    public Date v();
}
