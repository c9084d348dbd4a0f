package io.realm;

import java.util.Date;

/**
 * Accessors of the RouteGroup model, under the names it implements.
 */
public interface RouteGroupRealmProxyInterface {
    public void b(String value);
    public void b(Date value);
    public String e();
    public String f();
    public RealmList g();
    public Date h();
}
