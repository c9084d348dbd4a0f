/*
 * Declares the short-named accessors through which a line route's stored values are read and
 * written: setters for an int, a Line, a Station and three Dates, and getters for a String, three
 * Dates, a Station, an int and a Line.
 */
package io.realm;

import at.mobility.data.realm.model.Line;
import at.mobility.data.realm.model.Station;

import java.util.Date;

/**
 * Accessors of the LineRoute model, under the names it implements.
 */
public interface LineRouteRealmProxyInterface {
    public void b(int value);
    public void b(Line value);
    public void b(Station value);
    public void c(Date value);
    public void d(Date value);
    public String e();
    public void e(Date value);
    public Date f();
    public Date g();
    public Station h();
    public int i();
    public Line j();
    public Date k();
}
