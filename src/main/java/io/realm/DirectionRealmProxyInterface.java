package io.realm;

import at.mobility.data.realm.model.JourneySearch;

import java.util.Date;

/**
 * Direction accessors cover float, String, Date and boolean values; I() returns a RealmList of
 * JourneySearch, and no setter for it is declared here.
 */
public interface DirectionRealmProxyInterface {
    public String y();
    public float B();
    public void b(Date value);
    public boolean z();
    public void h(String value);
    public float F();
    public float G();
    public void h(float value);
    public Date K();
    public void f(float value);
    public void e(float value);
    public void g(float value);
    public String D();
    public String H();
    public void g(String value);
    public String E();
    public String A();
    public RealmList<JourneySearch> I();
    public void k(String value);
    public void j(String value);
    public float C();
    public void c(boolean value);
    public boolean L();
    public void i(String value);
    public void d(boolean value);
    public String J();
}
