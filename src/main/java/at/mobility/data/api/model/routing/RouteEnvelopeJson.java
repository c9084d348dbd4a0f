/*
 * Gson envelope that carries a single RouteJson under the JSON key data, unlike
 * LineRouteEnvelopeJson, which holds a list.
 */
package at.mobility.data.api.model.routing;

import at.mobility.data.api.model.routing.journey.RouteJson;

import com.google.gson.annotations.SerializedName;

public class RouteEnvelopeJson {

    @SerializedName("data")
    public final RouteJson data;

    public RouteEnvelopeJson(RouteJson data) {
        this.data = data;
    }
}
