/*
 * Upcoming change of a taxi service: an event string with its datetime kept as raw text, not
 * parsed into a date type.
 */
package at.mobility.data.api.model.multimodal;

import com.google.gson.annotations.SerializedName;

public class TaxiNextChangeJson {

    @SerializedName(value = "event")
    public final String mEvent;

    @SerializedName(value = "datetime")
    public final String mDateTime;

    /**
     * Package-private, so code outside this package cannot call it.
     */
    TaxiNextChangeJson(String event, String dateTime) {
        mEvent = event;
        mDateTime = dateTime;
    }

}
