/*
 * Holds one bookable offer whose provider-specific details sit in data as an untyped JsonElement.
 * The provider string decides how data is read: each getter checks its matching is-method and only
 * then decodes data into that typed class with JsonUtil.fromJson, returning null otherwise. The
 * constructor turns car2go data into a JsonElement, so objects built in code keep the same raw
 * form.
 */
package at.mobility.data.api.model.routing.journey;

import at.mobility.data.api.model.me.bookings.BookingJson;
import at.mobility.util.JsonUtil;
import at.mobility.util.Strings;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import org.threeten.bp.OffsetDateTime;

public class BookableJson {

    @SerializedName("booking")
    public final BookingJson booking;
    @SerializedName("data")
    public final JsonElement data;
    @SerializedName("from")
    public final OffsetDateTime from;
    @SerializedName("membership_required")
    public final boolean membershipRequired;
    @SerializedName("route_id")
    public final String routeId;
    @SerializedName("status")
    public final String status;
    @SerializedName("to")
    public final OffsetDateTime to;
    @SerializedName("provider")
    public final String provider;

    public BookableJson(BookingJson booking, BookableCar2GoDataJson data,
                        OffsetDateTime from, boolean membershipRequired, String routeId, String status, OffsetDateTime to, String provider) {
        this.booking = booking;
        this.data = JsonUtil.toJsonElement(data);
        this.from = from;
        this.membershipRequired = membershipRequired;
        this.routeId = routeId;
        this.status = status;
        this.to = to;
        this.provider = provider;
    }

    // CAR2GO

    public boolean isCar2Go() {
        // equals is called on the literal, so a null provider gives false instead of throwing.
        return "car2go".equals(provider);
    }

    public BookableCar2GoDataJson getBookableCar2GoDataJson() {
        if (isCar2Go()) {
            return JsonUtil.fromJson(data, BookableCar2GoDataJson.class);
        }
        return null;
    }

    // WESTBAHN

    public boolean isWestbahn() {
        return "westbahn".equals(provider);
    }

    public BookableWestbahnDataJson getBookableWestbahnDataJson() {
        if (isWestbahn()) {
            return JsonUtil.fromJson(data, BookableWestbahnDataJson.class);
        }
        return null;
    }

    // TAXI

    public boolean isTaxi() {
        // The anyEmpty check runs first and short-circuits, so startsWith is reached only when it
        // passes; any provider starting with taxi-, such as taxi-vienna, counts.
        return !Strings.anyEmpty(provider) && provider.startsWith("taxi-");
    }

    public BookableTaxiDataJson getBookableTaxiDataJson() {
        if (isTaxi()) {
            return JsonUtil.fromJson(data, BookableTaxiDataJson.class);
        }
        return null;
    }
}
