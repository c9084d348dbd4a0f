package io.realm;

import java.util.Date;

/**
 * Accessors of the JourneyGroup model, under the names it implements.
 */
public interface JourneyGroupRealmProxyInterface {
    public void b(Date value);
    public void c(String value);
    public void d(String value);
    public String f();
    public String g();
    public String h();
    public RealmList i();
    public Date j();
}
