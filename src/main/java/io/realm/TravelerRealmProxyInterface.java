package io.realm;

/**
 * Accessor pair that copying calls on both the source and the managed object.
 */
public interface TravelerRealmProxyInterface {
    public String b();
    public void b(String value);
}
