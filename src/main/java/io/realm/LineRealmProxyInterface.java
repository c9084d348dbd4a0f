package io.realm;

import at.mobility.data.realm.model.Bookable;
import at.mobility.data.realm.model.LineRoute;
import at.mobility.data.realm.model.TransportationType;

import java.util.Date;

/**
 * Scalar and single-object fields have setters, but the three RealmList fields are exposed only
 * through getters.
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
    public RealmList<LineRoute> q();
    public RealmList<TransportationType> r();
    public RealmList<Bookable> s();
    public String t();
    public Date u();
}
