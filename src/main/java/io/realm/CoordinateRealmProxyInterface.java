package io.realm;

/**
 * Accessors of the Coordinate model, under the names it implements.
 */
public interface CoordinateRealmProxyInterface {
    public void c(double value);
    public double d();
    public void d(double value);
    public double e();
}
