/*
 * One entry of a day: a type string plus its payload, which stays an untyped JsonObject to be
 * parsed later according to type.
 */
package at.mobility.data.api.model.compose;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class ItemJson {

    /**
     * Expected values for the type field; the class itself never checks type against them.
     */
    public static final String TYPE_TRIP = "trip";
    public static final String TYPE_TICKET = "ticket";
    public static final String TYPE_BOOKING = "booking";

    @SerializedName(value = "type")
    public final String type;

    @SerializedName(value = "data")
    public final JsonObject data;

    public ItemJson(JsonObject data, String type) {
        this.data = data;
        this.type = type;
    }

}
