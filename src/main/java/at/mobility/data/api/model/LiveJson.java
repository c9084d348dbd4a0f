/*
 * Real-time part of a departure; it holds only the live time read from "departure_time".
 */
package at.mobility.data.api.model;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.OffsetDateTime;

public class LiveJson {
    @SerializedName(value="departure_time") public final OffsetDateTime departureTime;

    public LiveJson(OffsetDateTime departureTime) {
        this.departureTime = departureTime;
    }
}
