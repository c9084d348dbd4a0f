/*
 * Two URL strings, read from earlier_url and later_url and kept as the list field of
 * JourneySearchEnvelopeJson; either may be null.
 */
package at.mobility.data.api.model.routing.journey;

import com.google.gson.annotations.SerializedName;

public class JourneyEarlierLaterJson {
    @SerializedName("earlier_url")
    public final String earlierUrl;
    @SerializedName("later_url")
    public final String laterUrl;

    public JourneyEarlierLaterJson(String earlierUrl, String laterUrl) {
        this.earlierUrl = earlierUrl;
        this.laterUrl = laterUrl;
    }
}
