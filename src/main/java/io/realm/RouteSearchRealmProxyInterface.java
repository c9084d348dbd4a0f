package io.realm;

import java.util.Date;

/**
 * Accessors of the RouteSearch model, under the names it implements.
 */
public interface RouteSearchRealmProxyInterface {
    public void b(String value);
    public void b(Date value);
    public String d();
    public String e();
    public RealmList f();
    public Date g();
}
