/*
 * Wraps under "data" a list of StationDistanceJson entries, each pairing a station with its
 * distance.
 */
package at.mobility.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StationDistanceEnvelopeJson {
    @SerializedName(value = "data") public final List<StationDistanceJson> data;

    public StationDistanceEnvelopeJson(List<StationDistanceJson> data) {
        this.data = data;
    }
}
