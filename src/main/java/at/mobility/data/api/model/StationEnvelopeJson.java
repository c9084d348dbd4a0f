/*
 * Wraps a StationsJson, so the list sits at data.stations in the JSON.
 */
package at.mobility.data.api.model;

import com.google.gson.annotations.SerializedName;

public class StationEnvelopeJson {
    @SerializedName(value = "data") public final StationsJson data;

    public StationEnvelopeJson(StationsJson data) {
        this.data = data;
    }
}
