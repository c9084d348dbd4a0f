/*
 * Pairs a favourite's "id" with a plain "station" string, unlike FavoriteStationEnvelopeJson,
 * which nests a whole StationJson object.
 */
package at.mobility.data.api.model.user;

import com.google.gson.annotations.SerializedName;

public class FavoriteStationJson
{
    @SerializedName("id")
    public final String id;

    @SerializedName("station")
    public final String station;

    public FavoriteStationJson(String id, String station)
    {
        this.id = id;
        this.station = station;
    }
}
