/*
 * Wraps a PaymentTokenJson found under the response's "data" key.
 */
package at.mobility.data.api.model;

import com.google.gson.annotations.SerializedName;

public class PaymentTokenEnvelopeJson {
    @SerializedName(value="data") public final PaymentTokenJson data;

    public PaymentTokenEnvelopeJson(PaymentTokenJson data) {
        this.data = data;
    }
}
