/*
 * Declares the accessors a Line model proxy implements: void methods that take a
 * TransportationType, a Date, a boolean or a String, and getters returning Strings, a boolean, a
 * type, a Date and three RealmLists.
 */
package io.realm;

import at.mobility.data.realm.model.TransportationType;

import java.util.Date;

/**
 * Accessors of the Line model, under the names it implements.
 */
public interface LineRealmProxyInterface {
    public void b(TransportationType value);
    public void b(Date value);
    public void b(boolean value);
    public void d(String value);
    public void e(String value);
    public void f(String value);
    public String l();
    public String m();
    public boolean n();
    public String o();
    public TransportationType p();
    public RealmList q();
    public RealmList r();
    public RealmList s();
    public String t();
    public Date u();
}
