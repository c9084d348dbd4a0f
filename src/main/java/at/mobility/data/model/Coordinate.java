/*
 * Holds an immutable latitude and longitude pair that can be written with Java serialization.
 */
package at.mobility.data.model;

import java.io.Serializable;

public class Coordinate implements Serializable {

    public final double latitude;
    public final double longitude;

    public Coordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
