/*
 * Outer envelope for one journey: data holds a JourneyDetailEnvelopeJson, which in turn holds the
 * JourneyJson.
 */
package at.mobility.data.api.model.routing.journey;

import com.google.gson.annotations.SerializedName;

public class JourneyEnvelopeJson {
    @SerializedName("data")
    public final JourneyDetailEnvelopeJson data;

    public JourneyEnvelopeJson(JourneyDetailEnvelopeJson data) {
        this.data = data;
    }
}
