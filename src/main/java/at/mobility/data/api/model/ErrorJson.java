/*
 * Holds an error's code string and description text, read from the JSON "code" and "description"
 * keys.
 */
package at.mobility.data.api.model;

import com.google.gson.annotations.SerializedName;

public class ErrorJson {
    @SerializedName(value = "code") public final String code;
    @SerializedName(value = "description") public final String description;

    public ErrorJson(String code, String description) {
        this.code = code;
        this.description = description;
    }
}
