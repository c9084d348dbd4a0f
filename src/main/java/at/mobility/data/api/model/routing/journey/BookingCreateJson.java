/*
 * Pairs a BookableJson with a MembershipJson under the keys bookable and membership; Gson writes
 * only these two keys for it.
 */
package at.mobility.data.api.model.routing.journey;

import at.mobility.data.api.model.user.MembershipJson;

import com.google.gson.annotations.SerializedName;

public class BookingCreateJson {
    @SerializedName("bookable")
    public final BookableJson bookable;
    @SerializedName("membership")
    public final MembershipJson membership;

    public BookingCreateJson(BookableJson bookable, MembershipJson membership) {
        this.bookable = bookable;
        this.membership = membership;
    }
}
