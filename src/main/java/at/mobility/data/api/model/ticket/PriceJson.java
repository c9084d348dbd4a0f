/*
 * Offer price split into full-fare, reduced-fare and total amounts, held as boxed Integers so each
 * may be null. The class does not compute the total from the other two amounts.
 */
package at.mobility.data.api.model.ticket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PriceJson implements Serializable {

    @SerializedName("full")
    public final Integer full;

    @SerializedName("reduced")
    public final Integer reduced;

    @SerializedName("total")
    public final Integer total;

    public PriceJson(Integer full, Integer reduced, Integer total) {
        this.full = full;
        this.reduced = reduced;
        this.total = total;
    }
}
