/*
 * Declares nine getters and eight setters for strings, dates, a Location and one boolean. They are
 * reached only through one-letter method names, and the implementing class decides which field
 * each name maps to.
 */
package io.realm;

import at.mobility.data.realm.model.Location;

import java.util.Date;

/**
 * Accessors of the RealmQuickLink model, under the names it implements.
 */
public interface RealmQuickLinkRealmProxyInterface {
    public void b(Location value);
    public void b(boolean value);
    public void d(String value);
    public void d(Date value);
    public void e(String value);
    public void e(Date value);
    public void f(String value);
    public void f(Date value);
    public String j();
    public Date k();
    public String l();
    public Date m();
    public String n();
    public String o();
    public Location p();
    public Date q();
    public boolean r();
}
