/*
 * Wraps the favourite stations list object under a top-level "data" key for Gson to read or write.
 */
package at.mobility.data.api.model.user;

import com.google.gson.annotations.SerializedName;

public class FavoriteStationsEnvelopeJson
{
    @SerializedName("data")
    public final FavoriteStationsJson data;

    public FavoriteStationsEnvelopeJson(FavoriteStationsJson data)
    {
        this.data = data;
    }
}
