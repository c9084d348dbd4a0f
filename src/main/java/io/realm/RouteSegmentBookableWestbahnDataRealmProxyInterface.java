package io.realm;

import java.util.Date;

/**
 * Accessors of the RouteSegmentBookableWestbahnData model, under the names it implements.
 */
public interface RouteSegmentBookableWestbahnDataRealmProxyInterface {
    public void b(String value);
    public void b(Date value);
    public String d();
    public String e();
    public Date f();
}
