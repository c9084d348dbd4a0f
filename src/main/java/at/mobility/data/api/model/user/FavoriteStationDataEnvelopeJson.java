/*
 * Adds the outer "data" key around a FavoriteStationEnvelopeJson, so the JSON nests data, then
 * station, then the StationJson fields.
 */
package at.mobility.data.api.model.user;

import com.google.gson.annotations.SerializedName;

public class FavoriteStationDataEnvelopeJson
{
    @SerializedName("data")
    public final FavoriteStationEnvelopeJson data;

    public FavoriteStationDataEnvelopeJson(FavoriteStationEnvelopeJson data)
    {
        this.data = data;
    }
}
