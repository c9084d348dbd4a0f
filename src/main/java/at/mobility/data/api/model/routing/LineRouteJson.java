/*
 * One stop on a line's route as Gson maps it: the station, its position index and the arrival time
 * there.
 */
package at.mobility.data.api.model.routing;

import at.mobility.data.api.model.StationJson;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.OffsetDateTime;

public class LineRouteJson {
    @SerializedName("arrival")
    public final OffsetDateTime arrival;
    /**
     * Boxed Integer, so an entry without an index holds null instead of 0.
     */
    @SerializedName("index")
    public final Integer index;
    @SerializedName("station")
    public final StationJson station;

    public LineRouteJson(OffsetDateTime arrival, Integer index, StationJson station) {
        this.arrival = arrival;
        this.index = index;
        this.station = station;
    }
}
