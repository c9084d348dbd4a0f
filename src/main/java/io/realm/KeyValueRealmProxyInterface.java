package io.realm;

/**
 * Each getter is paired with a setter of the same name.
 */
public interface KeyValueRealmProxyInterface {
    public String a();
    public void a(String value);
    public String b();
    public void b(String value);
}
