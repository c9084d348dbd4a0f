/*
 * Wraps one SupportJson under the JSON key data; unlike its content, the envelope is not
 * Serializable.
 */
package at.mobility.data.api.model.support;

import com.google.gson.annotations.SerializedName;

public class SupportEnvelopeJson {
    @SerializedName("data")
    public final SupportJson data;

    public SupportEnvelopeJson(SupportJson data) {
        this.data = data;
    }
}
