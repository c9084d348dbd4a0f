/*
 * Describes one booking read from JSON: identifiers, a LocationJson, start and expiry times, and a
 * payload kept as a raw JsonElement. The two minute helpers measure the time left until expires.
 * The no-argument helper reads the current clock and delegates to the other, which hands the
 * interval to DateUtil.
 */
package at.mobility.data.api.model.me.bookings;

import at.mobility.data.api.model.routing.journey.LocationJson;
import at.mobility.util.DateUtil;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.concurrent.TimeUnit;

import org.threeten.bp.OffsetDateTime;

public class BookingJson {

    @SerializedName(value = "id")
    public final String id;

    @SerializedName(value = "trip_id")
    public final String tripId;

    @SerializedName(value = "provider")
    public final String provider;

    @SerializedName(value = "route_id")
    public final String routeId;

    @SerializedName(value = "location")
    public final LocationJson location;

    @SerializedName(value = "start")
    public final OffsetDateTime start;

    @SerializedName(value = "expires")
    public final OffsetDateTime expires;

    /**
     * Kept as a raw JsonElement; this class fixes no structure for it.
     */
    @SerializedName(value = "data")
    public final JsonElement data;

    public BookingJson(
        String id,
        String tripId,
        String provider,
        String routeId,
        LocationJson location,
        OffsetDateTime start,
        OffsetDateTime expires,
        JsonElement data
    ) {
        this.id = id;
        this.tripId = tripId;
        this.provider = provider;
        this.routeId = routeId;
        this.location = location;
        this.start = start;
        this.expires = expires;
        this.data = data;
    }

    /**
     * Minutes from the given time to expires, as computed by DateUtil.getDurationBetweenDates,
     * which decides the rounding and the sign for a past expiry. expires is passed through
     * unchanged, so a null expiry reaches DateUtil as is.
     */
    public int getRemainingMinutesFrom(OffsetDateTime from) {
        return DateUtil.getDurationBetweenDates(from, this.expires, TimeUnit.MINUTES);
    }

    public int getRemainingMinutesFromNow() {
        // Reads the clock on each call, so two calls can return different values; call
        // getRemainingMinutesFrom with a fixed time for repeatable results, for example in tests.
        return this.getRemainingMinutesFrom(OffsetDateTime.now());
    }

}
