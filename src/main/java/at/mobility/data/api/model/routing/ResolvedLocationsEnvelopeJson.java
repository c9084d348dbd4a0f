/*
 * Gson envelope that holds the list of ResolvedLocationJson entries under the JSON key data.
 */
package at.mobility.data.api.model.routing;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResolvedLocationsEnvelopeJson {

    @SerializedName("data")
    public final List<ResolvedLocationJson> data;

    public ResolvedLocationsEnvelopeJson(List<ResolvedLocationJson> data) {
        this.data = data;
    }
}
