package at.mobility.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The inner object of StationEnvelopeJson, holding the "stations" array.
 */
public class StationsJson {
    @SerializedName(value = "stations") public final List<StationJson> stations;

    public StationsJson(List<StationJson> stations) {
        this.stations = stations;
    }
}
