/*
 * One end of a trip route: a name and an OffsetDateTime, so the time keeps its offset from UTC
 * along with the local date and time.
 */
package at.mobility.data.api.model.routing.trips;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.OffsetDateTime;

public class StartDestinationJson {
    @SerializedName("datetime")
    public final OffsetDateTime dateTime;
    @SerializedName("name")
    public final String name;

    public StartDestinationJson(OffsetDateTime dateTime, String name) {
        this.dateTime = dateTime;
        this.name = name;
    }
}
