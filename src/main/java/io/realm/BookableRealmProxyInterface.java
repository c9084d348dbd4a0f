package io.realm;

/**
 * Accessors of the Bookable proxy: a/b read direction/provider, c/d write them.
 */
public interface BookableRealmProxyInterface {
    public String a();
    public void c(String value);
    public String b();
    public void d(String value);
}
