/*
 * Declares the Direction accessors a proxy implements: getters returning String, boolean, float,
 * Date or a RealmList, and setters taking Date, boolean, float or String values.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of the Direction model, under the names it implements.
 */
public interface DirectionRealmProxyInterface {
    public String y();
    public boolean z();
    public String A();
    public float B();
    public float C();
    public String D();
    public String E();
    public float F();
    public float G();
    public String H();
    /**
     * The list is returned as a raw RealmList, so callers get no element type from this signature
     * and must cast each element themselves.
     */
    public RealmList I();
    public String J();
    public Date K();
    public boolean L();
    public void b(Date value);
    public void c(boolean value);
    public void d(boolean value);
    public void e(float value);
    public void f(float value);
    public void g(float value);
    /**
     * g and h each take either a float or a String. A float argument selects the float setter, and
     * a String or a cast null selects the other.
     */
    public void g(String value);
    public void h(float value);
    public void h(String value);
    public void i(String value);
    public void j(String value);
    public void k(String value);
}
