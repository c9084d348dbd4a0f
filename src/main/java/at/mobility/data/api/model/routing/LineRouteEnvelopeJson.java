/*
 * Gson envelope that holds a list of LineRouteJson stop entries under the JSON key data.
 */
package at.mobility.data.api.model.routing;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LineRouteEnvelopeJson {
    @SerializedName("data")
    public final List<LineRouteJson> data;

    public LineRouteEnvelopeJson(List<LineRouteJson> data) {
        this.data = data;
    }
}
