/*
 * Arrival and departure times held as the request field of JourneySearchEnvelopeJson; both are
 * object references, so either can be null.
 */
package at.mobility.data.api.model.routing.journey;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.OffsetDateTime;

public class JourneyArrivalDepartureJson {
    @SerializedName("arrival")
    public final OffsetDateTime arrival;
    @SerializedName("departure")
    public final OffsetDateTime departure;

    public JourneyArrivalDepartureJson(OffsetDateTime arrival, OffsetDateTime departure) {
        this.arrival = arrival;
        this.departure = departure;
    }
}
