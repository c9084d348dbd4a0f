/*
 * Top-level shape of a journey search: data holds the grouped results, list holds the earlier and
 * later URLs, and request holds arrival and departure times as JourneyArrivalDepartureJson.
 */
package at.mobility.data.api.model.routing.journey;

import com.google.gson.annotations.SerializedName;

public class JourneySearchEnvelopeJson {
    @SerializedName("data")
    public final JourneySearchJson data;
    @SerializedName("list")
    public final JourneyEarlierLaterJson list;
    @SerializedName("request")
    public final JourneyArrivalDepartureJson request;

    public JourneySearchEnvelopeJson(JourneySearchJson data, JourneyEarlierLaterJson list,
                                     JourneyArrivalDepartureJson request) {
        this.data = data;
        this.list = list;
        this.request = request;
    }
}
