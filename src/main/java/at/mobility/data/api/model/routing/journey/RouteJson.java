/*
 * One route or leg: summary figures, labels, the ordered SectionJson pieces that make it up,
 * pricing and the id of the journey it belongs to. JourneyJson uses it for the first mile, main
 * leg and last mile, and RouteEnvelopeJson and RouteGroupJson carry it directly.
 */
package at.mobility.data.api.model.routing.journey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RouteJson {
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
    @SerializedName("sections")
    public final List<SectionJson> sections;
    /**
     * A string id read from journey_id; it is stored as given and is not linked to a JourneyJson
     * object here.
     */
    @SerializedName("journey_id")
    public final String journeyId;
    @SerializedName("pricing")
    public final JourneyPricingJson pricing;

    public RouteJson(String id, Integer distance, String transportLabel, String transportLabelName,
                     Integer transfers, Integer duration, List<SectionJson> sections,
                     String journeyId, JourneyPricingJson pricing) {
        this.id = id;
        this.distance = distance;
        this.transportLabel = transportLabel;
        this.transportLabelName = transportLabelName;
        this.transfers = transfers;
        this.duration = duration;
        this.sections = sections;
        this.journeyId = journeyId;
        this.pricing = pricing;
    }
}
