/*
 * Top of the navigation response: Gson fills routes, each route holds legs, each leg holds steps,
 * and each step holds one encoded polyline.
 */
package at.mobility.data.api.model.routing.navigation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NavigationJson {
    @SerializedName("routes")
    public final List<RouteJson> routes;

    public NavigationJson(List<RouteJson> routes) {
        this.routes = routes;
    }
}
