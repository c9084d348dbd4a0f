/*
 * A ticket record with its own id, an invoice number, an external ticket id, an owner id and a
 * provider name. It also holds the journey InfoJson and the full OfferResponseJson with price and
 * signature, which are the same types sent in BuyRequestJson, so a ticket carries its journey
 * details and priced offer in the shape used for the purchase.
 */
package at.mobility.data.api.model.ticket;

import com.google.gson.annotations.SerializedName;

public class TicketResponseJson {
    @SerializedName("id")
    public final String id;

    @SerializedName("info")
    public final InfoJson info;

    @SerializedName("invoice_nr")
    public final String invoiceNr;

    @SerializedName("offer")
    public final OfferResponseJson offer;

    @SerializedName("external_ticket_id")
    public final String externalTicketId;

    @SerializedName("owner_id")
    public final String ownerId;

    @SerializedName("provider")
    public final String provider;

    public TicketResponseJson(String id, InfoJson info, String invoiceNr, OfferResponseJson offer, String externalTicketId, String ownerId, String provider) {
        this.id = id;
        this.info = info;
        this.invoiceNr = invoiceNr;
        this.offer = offer;
        this.externalTicketId = externalTicketId;
        this.ownerId = ownerId;
        this.provider = provider;
    }
}
