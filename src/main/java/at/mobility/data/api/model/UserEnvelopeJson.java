/*
 * Wraps a GetUserJson found under the response's "data" key.
 */
package at.mobility.data.api.model;

import com.google.gson.annotations.SerializedName;

public class UserEnvelopeJson {
    @SerializedName(value = "data") public final GetUserJson data;

    public UserEnvelopeJson(GetUserJson data) {
        this.data = data;
    }
}
