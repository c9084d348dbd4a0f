/*
 * Route search results: a travel type and a map from transportation group key to lists of
 * RouteGroupJson. Unlike JourneySearchJson it has no result type field, and it defines only the
 * RESOLVED constant.
 */
package at.mobility.data.api.model.routing.journey;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class RouteSearchJson {
    public static final String RESOLVED = "resolved";

    @SerializedName("travel_type")
    public final String travelType;
    @SerializedName("transportation_groups")
    public final Map<String, List<RouteGroupJson>> transportationGroups;

    public RouteSearchJson(String travelType, Map<String, List<RouteGroupJson>> transportationGroups) {
        this.travelType = travelType;
        this.transportationGroups = transportationGroups;
    }
}
