/*
 * Groups the ItemJson entries of one date; Gson fills it from "date" and "items", and
 * DaysResponseJson collects these in its days list.
 */
package at.mobility.data.api.model.compose;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.threeten.bp.LocalDate;

public class DayJson {

    @SerializedName(value = "date")
    public final LocalDate date;

    @SerializedName(value = "items")
    public final List<ItemJson> items;

    public DayJson(LocalDate date, List<ItemJson> items) {
        this.date = date;
        this.items = items;
    }

}
