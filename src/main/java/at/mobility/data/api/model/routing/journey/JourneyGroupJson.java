/*
 * A named group of journeys with a URL string read from alternatives_url. JourneySearchJson keeps
 * lists of these under each transportation group key, and each entry carries its own journeys
 * list.
 */
package at.mobility.data.api.model.routing.journey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JourneyGroupJson {
    @SerializedName("alternatives_url")
    public final String alternativesUrl;
    @SerializedName("group")
    public final String group;
    @SerializedName("journeys")
    public final List<JourneyJson> journeys;

    public JourneyGroupJson(String alternativesUrl, String group, List<JourneyJson> journeys) {
        this.alternativesUrl = alternativesUrl;
        this.group = group;
        this.journeys = journeys;
    }
}
