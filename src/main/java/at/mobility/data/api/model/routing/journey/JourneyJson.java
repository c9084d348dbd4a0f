/*
 * One journey, reached through JourneyGroupJson or JourneyDetailEnvelopeJson: summary figures
 * (distance, transfers, duration), labels, a hash and pricing, plus up to three RouteJson legs
 * split into first mile, main leg and last mile. Each leg is a plain object reference, so any of
 * them may be null. The summary numbers are boxed Integers, so they can be null rather than 0.
 */
package at.mobility.data.api.model.routing.journey;

import com.google.gson.annotations.SerializedName;

public class JourneyJson {
    @SerializedName("id")
    public final String id;
    @SerializedName("distance")
    public final Integer distance;
    @SerializedName("transport_label")
    public final String transportLabel;
    @SerializedName("transport_label_name")
    public final String transportLabelName;
    @SerializedName("transfers")
    public final Integer transfers;
    @SerializedName("duration")
    public final Integer duration;
    @SerializedName("first_mile")
    public final RouteJson firstMile;
    @SerializedName("last_mile")
    public final RouteJson lastMile;
    @SerializedName("main_leg")
    public final RouteJson mainLeg;
    @SerializedName("hash")
    public final String hash;
    /**
     * The same JourneyPricingJson type that RouteJson uses for its own pricing.
     */
    @SerializedName("pricing")
    public final JourneyPricingJson pricing;

    public JourneyJson(String id, Integer distance, String transportLabel,
                       String transportLabelName, Integer transfers, Integer duration,
                       RouteJson firstMile, RouteJson lastMile, RouteJson mainLeg, String hash,
                       JourneyPricingJson pricing) {
        this.id = id;
        this.distance = distance;
        this.transportLabel = transportLabel;
        this.transportLabelName = transportLabelName;
        this.transfers = transfers;
        this.duration = duration;
        this.firstMile = firstMile;
        this.lastMile = lastMile;
        this.mainLeg = mainLeg;
        this.hash = hash;
        this.pricing = pricing;
    }
}
