/*
 * City blip payload that carries only the city's area, as a BoundingBoxJson under "bbox".
 */
package at.mobility.data.api.model.multimodal;

import com.google.gson.annotations.SerializedName;

public class BlipTypeCityJson implements IBlipTypeJson {

    @SerializedName(value = "bbox")
    public final BoundingBoxJson mBoundingBox;

    public BlipTypeCityJson(BoundingBoxJson boundingBox) {
        mBoundingBox = boundingBox;
    }

}
