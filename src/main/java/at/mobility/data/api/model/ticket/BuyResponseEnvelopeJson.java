/*
 * Wraps the purchase result under the JSON key data; that result holds only a ticket id.
 */
package at.mobility.data.api.model.ticket;

import com.google.gson.annotations.SerializedName;

public class BuyResponseEnvelopeJson {
    @SerializedName("data")
    public final BuyResponseJson data;

    public BuyResponseEnvelopeJson(BuyResponseJson data) {
        this.data = data;
    }
}
