/*
 * Rectangle given by two CoordinateJson corners read from "top_left" and "bottom_right"; the city
 * and cluster blip payloads both hold one under "bbox".
 */
package at.mobility.data.api.model.multimodal;

import at.mobility.data.api.model.CoordinateJson;

import com.google.gson.annotations.SerializedName;

public class BoundingBoxJson {

    @SerializedName(value = "top_left")
    public final CoordinateJson mTopLeft;

    @SerializedName(value = "bottom_right")
    public final CoordinateJson mBottomRight;

    public BoundingBoxJson(CoordinateJson topLeft, CoordinateJson bottomRight) {
        mTopLeft = topLeft;
        mBottomRight = bottomRight;
    }

}
