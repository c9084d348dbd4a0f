/*
 * Wraps a ticket under the JSON key data; the wrapped type is TicketAztecResponseJson, which
 * includes a code string, rather than a plain TicketResponseJson.
 */
package at.mobility.data.api.model.ticket;

import com.google.gson.annotations.SerializedName;

public class TicketResponseEnvelopeJson {
    @SerializedName("data")
    public final TicketAztecResponseJson data;

    public TicketResponseEnvelopeJson(TicketAztecResponseJson data) {
        this.data = data;
    }
}
