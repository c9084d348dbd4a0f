/*
 * A named, typed location with a coordinate as Gson maps it, plus a conversion to the app's
 * Location model.
 */
package at.mobility.data.api.model.routing.journey;

import at.mobility.data.api.model.CoordinateJson;
import at.mobility.data.model.Coordinate;
import at.mobility.data.model.Location;

import com.google.gson.annotations.SerializedName;

public class LocationJson {
    @SerializedName("id")
    public final String id;
    @SerializedName("coordinate")
    public final CoordinateJson coordinate;
    @SerializedName("name")
    public final String name;
    @SerializedName("type")
    public final String type;

    public LocationJson(String id, CoordinateJson coordinate, String name, String type) {
        this.id = id;
        this.coordinate = coordinate;
        this.name = name;
        this.type = type;
    }

    /**
     * Converts the coordinate first through CoordinateJson.toPlainObject, then builds Location
     * with the arguments id, name, type in that order; a null coordinate throws
     * NullPointerException.
     */
    public Location toPlainObject() {
        Coordinate coordinate = this.coordinate.toPlainObject();
        return new Location(id, name, type, coordinate);
    }
}
