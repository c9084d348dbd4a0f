/*
 * Asks for a price offer using counts of full-fare and reduced-fare travellers and a trip type.
 * The same type reappears as the request field of OfferResponseJson.
 */
package at.mobility.data.api.model.ticket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OfferRequestJson implements Serializable {

    /**
     * The two tripType values defined here; the constructor takes any String and does not check it
     * against them.
     */
    public static final String TRIP_TYPE_SINGLE = "single";
    public static final String TRIP_TYPE_ROUNDTRIP = "roundtrip";

    /**
     * A boxed Integer, so with Gson's default settings a null count is left out of the JSON.
     */
    @SerializedName("amount_full")
    public final Integer amountFull;

    @SerializedName("amount_reduced")
    public final Integer amountReduced;

    @SerializedName("trip_type")
    public final String tripType;

    public OfferRequestJson(Integer amountFull, Integer amountReduced, String tripType) {
        this.amountFull = amountFull;
        this.amountReduced = amountReduced;
        this.tripType = tripType;
    }
}
