/*
 * Wraps the favourite connections list object under a top-level "data" key for Gson to read or
 * write.
 */
package at.mobility.data.api.model.user;

import com.google.gson.annotations.SerializedName;

public class FavoriteConnectionsEnvelopeJson
{
    @SerializedName("data")
    public final FavoriteConnectionsJson data;

    public FavoriteConnectionsEnvelopeJson(FavoriteConnectionsJson data)
    {
        this.data = data;
    }
}
