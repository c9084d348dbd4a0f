/*
 * Kinds of place a response can mark a result as.
 */
package at.mobility.data.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Each SerializedName value is the exact JSON string Gson reads and writes, so CURRENT_POSITION
 * matches "current position" with its space.
 */
public enum AddressType {
    @SerializedName(value = "poi") POI,
    @SerializedName(value = "address") ADDRESS,
    @SerializedName(value = "station") STATION,
    @SerializedName(value = "favorite") FAVORITE,
    @SerializedName(value = "current position") CURRENT_POSITION,
    @SerializedName(value = "history") HISTORY,
    @SerializedName(value = "meta") META,
}
