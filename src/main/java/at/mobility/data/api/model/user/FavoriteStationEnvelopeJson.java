/*
 * Wraps a full StationJson under a "station" key, forming the inner layer inside
 * FavoriteStationDataEnvelopeJson.
 */
package at.mobility.data.api.model.user;

import at.mobility.data.api.model.StationJson;

import com.google.gson.annotations.SerializedName;

public class FavoriteStationEnvelopeJson
{
    @SerializedName("station")
    public final StationJson station;

    public FavoriteStationEnvelopeJson(StationJson station)
    {
        this.station = station;
    }
}
