/*
 * Envelope that wraps one RouteSearchJson under the key data, parallel to
 * JourneySearchEnvelopeJson but without list or request.
 */
package at.mobility.data.api.model.routing.journey;

import com.google.gson.annotations.SerializedName;

public class RouteSearchEnvelopeJson {
    @SerializedName("data")
    public final RouteSearchJson data;

    public RouteSearchEnvelopeJson(RouteSearchJson data) {
        this.data = data;
    }
}
