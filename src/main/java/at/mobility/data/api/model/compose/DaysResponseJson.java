/*
 * Body of a days response: the list of DayJson entries, a total day count and an archive flag.
 */
package at.mobility.data.api.model.compose;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DaysResponseJson {

    /**
     * totalDays and hasArchive are boxed, so they stay null when their key is absent; check them
     * before unboxing.
     */
    @SerializedName(value = "total_days")
    public final Integer totalDays;

    @SerializedName(value = "has_archive")
    public final Boolean hasArchive;

    @SerializedName(value = "days")
    public final List<DayJson> days;

    public DaysResponseJson(Integer totalDays, Boolean hasArchive, List<DayJson> days) {
        this.totalDays = totalDays;
        this.hasArchive = hasArchive;
        this.days = days;
    }

}
