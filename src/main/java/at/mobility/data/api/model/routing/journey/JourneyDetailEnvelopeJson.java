/*
 * Sits inside JourneyEnvelopeJson.data and wraps one JourneyJson under the key journey.
 */
package at.mobility.data.api.model.routing.journey;

import com.google.gson.annotations.SerializedName;

public class JourneyDetailEnvelopeJson {
    @SerializedName("journey")
    public final JourneyJson journey;

    public JourneyDetailEnvelopeJson(JourneyJson journey) {
        this.journey = journey;
    }
}
