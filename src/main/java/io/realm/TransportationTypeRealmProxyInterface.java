package io.realm;

/**
 * Accessors of the TransportationType model, under the names it implements.
 */
public interface TransportationTypeRealmProxyInterface {
    public String b();
    public void b(String value);
}
