/*
 * A named group of RouteJson entries; RouteSearchJson keeps lists of these under each
 * transportation group key.
 */
package at.mobility.data.api.model.routing.journey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RouteGroupJson {
    @SerializedName("group")
    public final String group;
    @SerializedName("routes")
    public final List<RouteJson> routes;

    public RouteGroupJson(String group, List<RouteJson> routes) {
        this.group = group;
        this.routes = routes;
    }
}
