package io.realm;

/**
 * Accessors of the Pricing model, under the names it implements.
 */
public interface PricingRealmProxyInterface {
    public void b(boolean value);
    public String c();
    public void c(String value);
    public void d(String value);
    public boolean d();
    public String e();
}
