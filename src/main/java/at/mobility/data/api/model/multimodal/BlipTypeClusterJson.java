/*
 * Cluster blip payload: an item count, a geohash string, a type string and a bounding box. This
 * mType belongs to the payload and is separate from RadarItemBlipJson.mType.
 */
package at.mobility.data.api.model.multimodal;

import com.google.gson.annotations.SerializedName;

public class BlipTypeClusterJson implements IBlipTypeJson {

    @SerializedName(value = "count")
    public final int mCount;

    @SerializedName(value = "geohash")
    public final String mGeoHash;

    @SerializedName(value = "type")
    public final String mType;

    @SerializedName(value = "bbox")
    public final BoundingBoxJson mBoundingBox;

    public BlipTypeClusterJson(int count, String geoHash, String type, BoundingBoxJson boundingBox) {
        mCount = count;
        mGeoHash = geoHash;
        mType = type;
        mBoundingBox = boundingBox;
    }

}
