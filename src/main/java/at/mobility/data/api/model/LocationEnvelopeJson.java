/*
 * Wraps a flat list of StationJson under "data"; StationEnvelopeJson instead nests them one level
 * deeper.
 */
package at.mobility.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationEnvelopeJson {
    @SerializedName(value = "data") public final List<StationJson> data;

    public LocationEnvelopeJson(List<StationJson> data) {
        this.data = data;
    }
}
