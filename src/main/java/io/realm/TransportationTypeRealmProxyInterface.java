package io.realm;

/**
 * The getter and setter that the proxy and copy use through a cast.
 */
public interface TransportationTypeRealmProxyInterface {
    public String getName();
    public void setName(String value);
}
