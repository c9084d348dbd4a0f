/*
 * Request body that names a trip by three ids: first mile, main leg and last mile, written under
 * snake_case keys. With Gson's default settings a null id is left out of the output rather than
 * written as null.
 */
package at.mobility.data.api.model.routing.trips;

import com.google.gson.annotations.SerializedName;

public class TripRequestJson {
    @SerializedName("first_mile_id")
    public final String firstMileId;

    @SerializedName("main_leg_id")
    public final String mainLegId;

    @SerializedName("last_mile_id")
    public final String lastMileId;

    public TripRequestJson(String firstMileId, String mainLegId, String lastMileId) {
        this.firstMileId = firstMileId;
        this.mainLegId = mainLegId;
        this.lastMileId = lastMileId;
    }
}
