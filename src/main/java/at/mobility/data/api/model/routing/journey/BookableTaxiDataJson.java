/*
 * Typed view of a bookable's data when its provider starts with taxi-, decoded by
 * BookableJson.getBookableTaxiDataJson.
 */
package at.mobility.data.api.model.routing.journey;

import com.google.gson.annotations.SerializedName;

public class BookableTaxiDataJson {

    @SerializedName("name")
    public final String name;
    @SerializedName("phone")
    public final String phone;
    /**
     * Primitive int, so unlike a boxed field it can never hold null.
     */
    @SerializedName("preorder_time")
    public final int preorderTimeMins;
    @SerializedName("info")
    public final String info;
    /**
     * Not final, unlike the other fields, so it can be replaced after construction.
     */
    @SerializedName("next_change")
    public BookableNextChangeJson nextChange;

    public BookableTaxiDataJson(String name, String phone, int preorderTimeInMins, String info,
            BookableNextChangeJson nextChange) {
        this.name = name;
        this.phone = phone;
        this.preorderTimeMins = preorderTimeInMins;
        this.info = info;
        this.nextChange = nextChange;
    }
}
