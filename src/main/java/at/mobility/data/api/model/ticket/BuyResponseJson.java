/*
 * Purchase result holding a single ticket id, read from the JSON key ticket_id.
 */
package at.mobility.data.api.model.ticket;

import com.google.gson.annotations.SerializedName;

public class BuyResponseJson {
    @SerializedName("ticket_id")
    public final String ticketId;

    public BuyResponseJson(String ticketId) {
        this.ticketId = ticketId;
    }
}
