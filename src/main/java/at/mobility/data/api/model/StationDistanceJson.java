package at.mobility.data.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Pairs a station with the integer from its "air_distance" key; distance is an Integer, so it can
 * be null.
 */
public class StationDistanceJson {
    @SerializedName(value = "station") public final StationJson station;
    @SerializedName(value = "air_distance") public final Integer distance;

    public StationDistanceJson(StationJson station, Integer distance) {
        this.station = station;
        this.distance = distance;
    }
}
