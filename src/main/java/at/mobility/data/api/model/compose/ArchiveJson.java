/*
 * Holds a pair of URLs that Gson reads from the "earlier_url" and "later_url" keys;
 * DaysResponseEnvelopeJson carries it under "list".
 */
package at.mobility.data.api.model.compose;

import com.google.gson.annotations.SerializedName;

public class ArchiveJson {

    @SerializedName(value = "earlier_url")
    public final String earlierUrl;

    @SerializedName(value = "later_url")
    public final String laterUrl;

    public ArchiveJson(String earlierUrl, String laterUrl) {
        this.earlierUrl = earlierUrl;
        this.laterUrl = laterUrl;
    }

}
