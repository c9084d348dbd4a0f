/*
 * Holds one address-like place as Gson reads it: an id, a display name, a nested CoordinateJson
 * and an AddressType kind, all final and set once in the constructor.
 */
package at.mobility.data.api.model;

import com.google.gson.annotations.SerializedName;

public class AddressJson {
    @SerializedName(value = "id") public final String id;
    @SerializedName(value = "name") public final String name;
    @SerializedName(value = "coordinate") public final CoordinateJson coordinate;
    @SerializedName(value = "type") public final AddressType type;

    public AddressJson(String id, String name, CoordinateJson coordinate, AddressType type) {
        this.id = id;
        this.name = name;
        this.coordinate = coordinate;
        this.type = type;
    }
}
