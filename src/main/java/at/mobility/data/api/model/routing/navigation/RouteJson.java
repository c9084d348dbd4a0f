/*
 * A navigation route holding the legs that Gson reads from the JSON key legs, in document order.
 */
package at.mobility.data.api.model.routing.navigation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RouteJson {
    @SerializedName("legs")
    public final List<LegJson> legs;

    public RouteJson(List<LegJson> legs) {
        this.legs = legs;
    }
}
