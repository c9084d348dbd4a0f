/*
 * Latitude and longitude as plain doubles read from JSON; toPlainObject hands them to the app's
 * own Coordinate model.
 */
package at.mobility.data.api.model;

import at.mobility.data.model.Coordinate;

import com.google.gson.annotations.SerializedName;

public class CoordinateJson {
    @SerializedName(value = "latitude") public final double latitude;
    @SerializedName(value = "longitude") public final double longitude;

    public CoordinateJson(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Builds a new Coordinate on every call, passing latitude first and longitude second.
     */
    public Coordinate toPlainObject() {
        return new Coordinate(latitude, longitude);
    }
}
