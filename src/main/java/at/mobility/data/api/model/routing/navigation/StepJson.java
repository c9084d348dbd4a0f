/*
 * A navigation step holding one encoded polyline; @SerializedName maps the JSON key polyline to a
 * field with a different Java name.
 */
package at.mobility.data.api.model.routing.navigation;

import com.google.gson.annotations.SerializedName;

public class StepJson {
    @SerializedName("polyline")
    public EncodedPolyLineJson encodedPolyLineJson;

    public StepJson(EncodedPolyLineJson encodedPolyLineJson) {
        this.encodedPolyLineJson = encodedPolyLineJson;
    }
}
