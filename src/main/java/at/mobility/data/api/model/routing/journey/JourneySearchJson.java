/*
 * Search results keyed by transportation group: each map key leads to a list of JourneyGroupJson,
 * alongside a travel type and a result type string.
 */
package at.mobility.data.api.model.routing.journey;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class JourneySearchJson {
    /**
     * Constants holding resolved and unresolved; resultType stays a plain string, and this class
     * never checks it against them.
     */
    public static final String RESOLVED = "resolved";
    public static final String UNRESOLVED = "unresolved";

    @SerializedName("travel_type")
    public final String travelType;
    @SerializedName("transportation_groups")
    public final Map<String, List<JourneyGroupJson>> transportationGroups;
    @SerializedName("result_type")
    public final String resultType;

    public JourneySearchJson(String travelType, Map<String, List<JourneyGroupJson>> transportationGroups, String resultType) {
        this.travelType = travelType;
        this.transportationGroups = transportationGroups;
        this.resultType = resultType;
    }
}
