/*
 * Wraps the list of StationDepartureJson entries found under the response's "data" key.
 */
package at.mobility.data.api.model;

import at.mobility.data.api.model.user.StationDepartureJson;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepartureEnvelopeJson {
    @SerializedName(value = "data") public final List<StationDepartureJson> data;

    public DepartureEnvelopeJson(List<StationDepartureJson> data) {
        this.data = data;
    }
}
