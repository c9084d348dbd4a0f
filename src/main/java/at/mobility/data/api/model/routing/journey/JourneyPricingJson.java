/*
 * A price as a string plus an estimated flag and info text; JourneyJson and RouteJson both use it.
 */
package at.mobility.data.api.model.routing.journey;

import com.google.gson.annotations.SerializedName;

public class JourneyPricingJson {

    @SerializedName("price")
    public final String mPrice;
    /**
     * Primitive boolean, so it has no null state.
     */
    @SerializedName("estimated")
    public final boolean mEstimated;
    @SerializedName("info")
    public final String mInfo;

    public JourneyPricingJson(String mPrice, boolean mEstimated, String mInfo) {
        this.mPrice = mPrice;
        this.mEstimated = mEstimated;
        this.mInfo = mInfo;
    }
}
