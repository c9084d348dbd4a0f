package io.realm;

import java.util.Date;

/**
 * Accessors of the RouteSegmentLine model, under the names it implements.
 */
public interface RouteSegmentLineRealmProxyInterface {
    public void b(Date value);
    public void d(String value);
    public void e(String value);
    public String f();
    public void f(String value);
    public String g();
    public String h();
    public String i();
    public RealmList j();
    public Date k();
}
