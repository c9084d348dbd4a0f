/*
 * An event string and its java.util.Date timestamp, held as the next_change entry of
 * BookableTaxiDataJson.
 */
package at.mobility.data.api.model.routing.journey;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class BookableNextChangeJson {
    @SerializedName("event")
    public final String event;
    @SerializedName("datetime")
    public final Date dateTime;

    public BookableNextChangeJson(String event, Date dateTime) {
        this.event = event;
        this.dateTime = dateTime;
    }
}
