/*
 * Realm object holding a latitude and longitude pair. Its accessors forward to proxy methods, and
 * it offers a conversion to the JSON form.
 */
package at.mobility.data.realm.model;

import at.mobility.data.api.model.CoordinateJson;

import io.realm.CoordinateRealmProxyInterface;
import io.realm.RealmObject;

/**
 * Holds Latitude/Longitude values for determining the position on a map.
 */
public class Coordinate extends RealmObject implements CoordinateRealmProxyInterface {
    private double latitude;
    private double longitude;

    public double getLongitude2() {
        return e();
    }

    public void setLongitude2(double longitude) {
        // d is overloaded: d(double) writes longitude, while d() reads latitude.
        d(longitude);
    }

    public double getLatitude2() {
        return d();
    }

    public void setLatitude2(double latitude) {
        c(latitude);
    }

    public CoordinateJson toJson() {
        // Passes latitude first and longitude second, read through d() and e().
        return new CoordinateJson(d(), e());
    }

    @Override
    public void c(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public double d() {
        return latitude;
    }

    @Override
    public void d(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public double e() {
        return longitude;
    }
}
