/*
 * Top-level wrapper of a days response: the day list sits under "data", and the URL pair from
 * ArchiveJson sits under "list".
 */
package at.mobility.data.api.model.compose;

import com.google.gson.annotations.SerializedName;

public class DaysResponseEnvelopeJson {

    @SerializedName(value = "data")
    public final DaysResponseJson data;

    @SerializedName(value = "list")
    public final ArchiveJson list;

    public DaysResponseEnvelopeJson(DaysResponseJson data, ArchiveJson list) {
        this.data = data;
        this.list = list;
    }

}
