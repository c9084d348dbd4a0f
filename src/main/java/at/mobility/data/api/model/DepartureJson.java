/*
 * One departure of a line: a direction and its name, the LineJson, a planned OffsetDateTime, a URL
 * string for requesting a route, and a LiveJson with real-time data.
 */
package at.mobility.data.api.model;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.OffsetDateTime;

public class DepartureJson {
    @SerializedName(value = "direction") public final String direction;
    @SerializedName(value = "direction_name") public final String directionName;
    @SerializedName(value = "line") public final LineJson line;
    /**
     * Schedule time, kept apart from live.departureTime so both values stay available.
     */
    @SerializedName(value = "departure_time") public final OffsetDateTime departureTime;
    @SerializedName(value = "route_request_url") public final String routeRequestUrl;
    /**
     * May be absent in the JSON, which leaves this field null; callers must check before reading
     * live.departureTime.
     */
    @SerializedName(value = "live") public final LiveJson live;

    public DepartureJson(String direction, String directionName, LineJson line, OffsetDateTime departureTime, String routeRequestUrl, LiveJson live) {
        this.direction = direction;
        this.directionName = directionName;
        this.line = line;
        this.departureTime = departureTime;
        this.routeRequestUrl = routeRequestUrl;
        this.live = live;
    }
}
