/*
 * Pairs a provider string with a direction string; LineJson holds a list of these under its
 * "bookable" key.
 */
package at.mobility.data.api.model;

import com.google.gson.annotations.SerializedName;

public class BookableJson {
    @SerializedName(value = "provider") public final String provider;
    @SerializedName(value = "direction") public final String direction;

    public BookableJson(String provider, String direction) {
        this.provider = provider;
        this.direction = direction;
    }
}
