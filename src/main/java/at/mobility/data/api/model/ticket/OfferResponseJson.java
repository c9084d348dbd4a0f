/*
 * A priced offer made of a PriceJson, the OfferRequestJson it answers and a signature string. The
 * same object is nested whole inside BuyRequestJson and TicketResponseJson.
 */
package at.mobility.data.api.model.ticket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OfferResponseJson implements Serializable {

    @SerializedName("price")
    public final PriceJson price;

    @SerializedName("request")
    public final OfferRequestJson request;

    @SerializedName("signature")
    public final String signature;

    public OfferResponseJson(PriceJson price, OfferRequestJson request, String signature) {
        this.price = price;
        this.request = request;
        this.signature = signature;
    }
}
