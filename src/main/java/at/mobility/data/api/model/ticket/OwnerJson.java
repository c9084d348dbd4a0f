/*
 * Holds one ticket email address, mapped to the JSON key ticket_email.
 */
package at.mobility.data.api.model.ticket;

import com.google.gson.annotations.SerializedName;

public class OwnerJson {
    @SerializedName("ticket_email")
    public final String ticketEmail;

    public OwnerJson(String ticketEmail) {
        this.ticketEmail = ticketEmail;
    }
}
