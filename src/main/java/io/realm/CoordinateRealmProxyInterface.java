package io.realm;

/**
 * Coordinate accessors: d()/e() read latitude/longitude, c/d write them; d names both a getter and
 * a setter.
 */
public interface CoordinateRealmProxyInterface {
    public void c(double value);
    public double d();
    public void d(double value);
    public double e();
}
