/*
 * Holds one encoded polyline string, which Gson reads from the JSON key points inside a step.
 */
package at.mobility.data.api.model.routing.navigation;

import com.google.gson.annotations.SerializedName;

public class EncodedPolyLineJson {
    @SerializedName("points")
    public final String points;

    public EncodedPolyLineJson(String points) {
        this.points = points;
    }
}
