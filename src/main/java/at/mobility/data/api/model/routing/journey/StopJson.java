/*
 * A stop in a section: a LocationJson and the time at it, used for both the departure and the
 * arrival of SectionJson.
 */
package at.mobility.data.api.model.routing.journey;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.OffsetDateTime;

public class StopJson {
    @SerializedName("location")
    public final LocationJson location;
    @SerializedName("datetime")
    public final OffsetDateTime datetime;

    public StopJson(LocationJson location, OffsetDateTime datetime) {
        this.location = location;
        this.datetime = datetime;
    }
}
