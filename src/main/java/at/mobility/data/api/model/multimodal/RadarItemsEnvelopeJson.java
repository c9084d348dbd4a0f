/*
 * Top-level wrapper that places the radar's blips and services under the response's "data" key.
 */
package at.mobility.data.api.model.multimodal;

import com.google.gson.annotations.SerializedName;

public class RadarItemsEnvelopeJson {

    @SerializedName(value = "data")
    public final RadarItemsJson mData;

    public RadarItemsEnvelopeJson(RadarItemsJson data) {
        mData = data;
    }

}
