package io.realm;

import java.util.Date;

/**
 * b is overloaded: the String form writes url and the Date form writes createdAt.
 */
public interface RouteSegmentBookableWestbahnDataRealmProxyInterface {
    public String d();
    public String e();
    public void b(String value);
    public Date f();
    public void b(Date value);
}
