package io.realm;

import java.util.Date;

/**
 * Accessors a Booking proxy implements for Date, String and boolean values; several names are
 * reused with different parameter types.
 */
public interface BookingRealmProxyInterface {
    public void f(String value);
    public Date l();
    public String q();
    public String j();
    public void j(String value);
    public boolean r();
    public void e(Date value);
    public String o();
    public void g(Date value);
    public String n();
    public void b(boolean value);
    public String p();
    public void h(String value);
    public String k();
    public Date m();
    public void f(Date value);
    public Date s();
    public void g(String value);
    public void i(String value);
}
