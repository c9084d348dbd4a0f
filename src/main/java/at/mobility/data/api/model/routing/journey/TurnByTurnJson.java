/*
 * One turn-by-turn step within a section: a description, street name, distance, duration and two
 * indices bounding the step's part of a polyline.
 */
package at.mobility.data.api.model.routing.journey;

import com.google.gson.annotations.SerializedName;

public class TurnByTurnJson {
    @SerializedName("description")
    public final String description;
    @SerializedName("distance")
    public final Integer distance;
    @SerializedName("duration")
    public final Integer duration;
    @SerializedName("name")
    public final String name;
    /**
     * Start and end indices are separate boxed Integers, so either can be null, and no check here
     * keeps start at or below end.
     */
    @SerializedName("polyline_start_index")
    public final Integer polylineStartIndex;
    @SerializedName("polyline_end_index")
    public final Integer polylineEndIndex;

    public TurnByTurnJson(String description, Integer distance,
                          Integer duration, String name, Integer polylineStartIndex,
                          Integer polylineEndIndex) {
        this.description = description;
        this.distance = distance;
        this.duration = duration;
        this.name = name;
        this.polylineStartIndex = polylineStartIndex;
        this.polylineEndIndex = polylineEndIndex;
    }
}
