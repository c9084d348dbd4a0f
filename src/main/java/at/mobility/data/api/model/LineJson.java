/*
 * One transit line, with an id, a name, a transport type string, the providers it can be booked
 * with and an optional favorite id.
 */
package at.mobility.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LineJson {
    @SerializedName(value = "id") public final String id;
    @SerializedName(value = "name") public final String name;
    @SerializedName(value = "transport_type") public final String transportType;
    /**
     * One entry per provider and direction pair; the list may be empty or null if the key is
     * missing.
     */
    @SerializedName(value = "bookable") public final List<BookableJson> bookable;
    /**
     * Filled only when the line is stored as a favorite; otherwise null.
     */
    @SerializedName(value = "favorite_id") public final String favoriteId;

    public LineJson(String id, String name, String transportType, List<BookableJson> bookable, String favoriteId) {
        this.id = id;
        this.name = name;
        this.transportType = transportType;
        this.bookable = bookable;
        this.favoriteId = favoriteId;
    }
}
