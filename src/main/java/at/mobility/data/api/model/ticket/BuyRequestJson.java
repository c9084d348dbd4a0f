/*
 * Purchase request body. It carries a whole OfferResponseJson, including its price, original
 * request and signature, next to the payment details, journey info and a confirmation email
 * address, so the offer is sent back in full with the purchase.
 */
package at.mobility.data.api.model.ticket;

import com.google.gson.annotations.SerializedName;

public class BuyRequestJson {
    @SerializedName("offer")
    public final OfferResponseJson offer;

    @SerializedName("payment")
    public final PaymentJson payment;

    @SerializedName("info")
    public final InfoJson info;

    @SerializedName("confirmation_email")
    public final String confirmationEmail;

    public BuyRequestJson(OfferResponseJson offer, PaymentJson payment, InfoJson info, String confirmationEmail) {
        this.offer = offer;
        this.payment = payment;
        this.info = info;
        this.confirmationEmail = confirmationEmail;
    }
}
