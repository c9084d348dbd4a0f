package io.realm;

import java.util.Date;

/**
 * Accessors of the Archive model, under the names it implements.
 */
public interface ArchiveRealmProxyInterface {
    public void b(Date value);
    public String c();
    public void c(String value);
    public String d();
    public void d(String value);
    public String e();
    public Date f();
}
