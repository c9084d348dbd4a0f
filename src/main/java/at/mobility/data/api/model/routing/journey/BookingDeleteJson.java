/*
 * Carries only a MembershipJson under the key membership; unlike BookingCreateJson it names no
 * bookable.
 */
package at.mobility.data.api.model.routing.journey;

import at.mobility.data.api.model.user.MembershipJson;

import com.google.gson.annotations.SerializedName;

public class BookingDeleteJson {
    @SerializedName("membership")
    public final MembershipJson membership;

    public BookingDeleteJson(MembershipJson membership) {
        this.membership = membership;
    }
}
