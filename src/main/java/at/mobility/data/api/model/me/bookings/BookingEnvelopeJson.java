/*
 * Wraps a single BookingJson under the response's "data" key.
 */
package at.mobility.data.api.model.me.bookings;

import com.google.gson.annotations.SerializedName;

public class BookingEnvelopeJson {

    @SerializedName(value = "data")
    public final BookingJson data;

    public BookingEnvelopeJson(BookingJson data) {
        this.data = data;
    }

}
