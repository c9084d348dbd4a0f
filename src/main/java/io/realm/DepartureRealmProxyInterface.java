/*
 * Declares the Departure accessors a proxy implements: getters returning String, Line, Date,
 * boolean, Station or int, and setters for the same kinds of value.
 */
package io.realm;

import at.mobility.data.realm.model.Line;
import at.mobility.data.realm.model.Station;

import java.util.Date;

/**
 * Accessors of the Departure model, under the names it implements.
 */
public interface DepartureRealmProxyInterface {
    public void b(int value);
    /**
     * b is overloaded for int, Line and Station, so the argument's static type picks the setter; a
     * bare null would match both reference overloads.
     */
    public void b(Line value);
    public void b(Station value);
    public void c(Date value);
    public void c(boolean value);
    public void d(String value);
    public void d(Date value);
    public void d(boolean value);
    public void e(String value);
    public void f(String value);
    public String l();
    public Line m();
    public Date n();
    public boolean o();
    public boolean p();
    public String q();
    public Station r();
    public int s();
    public String t();
    public Date u();
    public String v();
}
