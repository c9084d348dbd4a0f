/*
 * One resolved place with a coordinate, id, name and type string, filled by Gson from the JSON
 * keys named in the annotations; ResolvedLocationsEnvelopeJson holds a list of these.
 */
package at.mobility.data.api.model.routing;

import at.mobility.data.api.model.CoordinateJson;

import com.google.gson.annotations.SerializedName;

public class ResolvedLocationJson {

    @SerializedName("coordinate")
    public final CoordinateJson coordinate;
    @SerializedName("id")
    public final String id;
    @SerializedName("name")
    public final String name;
    @SerializedName("type")
    public final String type;

    public ResolvedLocationJson(CoordinateJson coordinate, String id, String name,
                                String type) {
        this.coordinate = coordinate;
        this.id = id;
        this.name = name;
        this.type = type;
    }
}
