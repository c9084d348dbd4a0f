/*
 * A trip record with its own id, the journey id and owner id it refers to, and its route with
 * start, destination and label. The snake_case JSON keys map to camelCase fields through
 * @SerializedName.
 */
package at.mobility.data.api.model.routing.trips;

import com.google.gson.annotations.SerializedName;

public class TripJson {
    @SerializedName("id")
    public final String id;
    @SerializedName("journey_id")
    public final String journeyId;
    @SerializedName("owner_id")
    public final String ownerId;
    @SerializedName("route")
    public final RouteJson route;
    /**
     * A primitive int, so when Gson finds no duration key the value stays 0 rather than null.
     */
    @SerializedName("duration")
    public final int duration;

    public TripJson(String id, String journeyId, String ownerId, RouteJson route, int duration) {
        this.id = id;
        this.journeyId = journeyId;
        this.ownerId = ownerId;
        this.route = route;
        this.duration = duration;
    }
}
