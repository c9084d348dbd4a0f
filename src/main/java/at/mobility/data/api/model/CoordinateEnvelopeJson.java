/*
 * Wraps a single CoordinateJson found under the response's "data" key.
 */
package at.mobility.data.api.model;

import com.google.gson.annotations.SerializedName;

public class CoordinateEnvelopeJson {
    @SerializedName(value = "data") public final CoordinateJson data;

    public CoordinateEnvelopeJson(CoordinateJson data) {
        this.data = data;
    }
}
