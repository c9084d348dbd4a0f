/*
 * A ticket together with a code string from the JSON key codestring, kept beside the nested
 * TicketResponseJson that holds the ticket's details.
 */
package at.mobility.data.api.model.ticket;

import com.google.gson.annotations.SerializedName;

public class TicketAztecResponseJson {
    @SerializedName("codestring")
    public final String codestring;

    @SerializedName("ticket")
    public final TicketResponseJson ticket;

    public TicketAztecResponseJson(String codestring, TicketResponseJson ticket) {
        this.codestring = codestring;
        this.ticket = ticket;
    }
}
