/*
 * Wraps one TripJson under the JSON key data, so the trip is read through the data field.
 */
package at.mobility.data.api.model.routing.trips;

import com.google.gson.annotations.SerializedName;

public class TripEnvelopeJson {
    @SerializedName("data")
    public final TripJson data;

    public TripEnvelopeJson(TripJson data) {
        this.data = data;
    }
}
