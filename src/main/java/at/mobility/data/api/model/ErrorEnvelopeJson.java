/*
 * Wraps an ErrorJson found under the response's "error" key.
 */
package at.mobility.data.api.model;

import com.google.gson.annotations.SerializedName;

public class ErrorEnvelopeJson {
    @SerializedName(value = "error") public final ErrorJson error;

    public ErrorEnvelopeJson(ErrorJson error) {
        this.error = error;
    }
}
