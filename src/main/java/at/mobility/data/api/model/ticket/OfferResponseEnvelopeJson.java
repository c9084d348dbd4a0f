/*
 * Wraps one OfferResponseJson under the JSON key data; it is Serializable like the offer it holds,
 * so the whole envelope can be Java-serialized.
 */
package at.mobility.data.api.model.ticket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OfferResponseEnvelopeJson implements Serializable {
    @SerializedName("data")
    public final OfferResponseJson data;

    public OfferResponseEnvelopeJson(OfferResponseJson data) {
        this.data = data;
    }
}
