/*
 * Bike-station blip payload: a description plus the counts of boxes, free boxes and free bikes.
 * All counts are primitive ints, so missing keys read as 0.
 */
package at.mobility.data.api.model.multimodal;

import com.google.gson.annotations.SerializedName;

public class BlipTypeCityBikeJson implements IBlipTypeJson {

    @SerializedName(value = "description")
    public final String mDescription;

    @SerializedName(value = "boxes")
    public final int mBoxes;

    @SerializedName(value = "free_boxes")
    public final int mFreeBoxes;

    @SerializedName(value = "free_bikes")
    public final int mFreeBikes;

    public BlipTypeCityBikeJson(String description, int boxes, int freeBoxes, int freeBikes) {
        mDescription = description;
        mBoxes = boxes;
        mFreeBoxes = freeBoxes;
        mFreeBikes = freeBikes;
    }

}
