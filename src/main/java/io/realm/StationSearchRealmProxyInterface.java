package io.realm;

import java.util.Date;

/**
 * Accessors of the StationSearch model, under the names it implements.
 */
public interface StationSearchRealmProxyInterface {
    public String d();
    public RealmList e();
    public Date f();
    public void b(Date value);
}
