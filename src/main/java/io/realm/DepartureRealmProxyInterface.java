package io.realm;

import at.mobility.data.realm.model.Line;
import at.mobility.data.realm.model.Station;

import java.util.Date;

/**
 * Departure accessors cover Date, String, int and boolean values, plus references to a Line and a
 * Station with setters for both.
 */
public interface DepartureRealmProxyInterface {
    public void c(Date value);
    public String l();
    public boolean o();
    public void c(boolean value);
    public boolean p();
    public String q();
    public Date u();
    public String v();
    public Station r();
    public void d(String value);
    public int s();
    public Line m();
    public void e(String value);
    public void b(int value);
    public void d(boolean value);
    public void f(String value);
    public String t();
    public void b(Line value);
    public Date n();
    public void d(Date value);
    public void b(Station value);
}
