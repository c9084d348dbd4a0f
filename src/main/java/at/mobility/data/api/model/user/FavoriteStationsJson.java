/*
 * Holds the "stations" JSON array as a list of FavoriteStationJson entries, keeping the very list
 * passed in.
 */
package at.mobility.data.api.model.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavoriteStationsJson
{
    @SerializedName("stations")
    public final List<FavoriteStationJson> stations;

    public FavoriteStationsJson(List<FavoriteStationJson> stations)
    {
        this.stations = stations;
    }
}
