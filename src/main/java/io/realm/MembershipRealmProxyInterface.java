package io.realm;

import java.util.Date;

/**
 * Accessors of the Membership model, under the names it implements.
 */
public interface MembershipRealmProxyInterface {
    public void b(Date value);
    public void e(String value);
    public void f(String value);
    public void g(String value);
    public void h(String value);
    public String j();
    public String k();
    public String l();
    public String m();
    public String n();
    public Date o();
}
