package io.realm;

/**
 * Accessors of the Bookable model, under the names it implements.
 */
public interface BookableRealmProxyInterface {
    public String a();
    public String b();
    public void c(String value);
    public void d(String value);
}
