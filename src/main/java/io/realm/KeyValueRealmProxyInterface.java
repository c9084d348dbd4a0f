package io.realm;

/**
 * Accessors of the KeyValue model, under the names it implements.
 */
public interface KeyValueRealmProxyInterface {
    public String a();
    public void a(String value);
    public String b();
    public void b(String value);
}
