package io.realm;

/**
 * Accessors of the Traveler model, under the names it implements.
 */
public interface TravelerRealmProxyInterface {
    public String b();
    public void b(String value);
}
