/*
 * Wraps one favourite connection under a top-level "data" key so Gson can read or write that JSON
 * shape.
 */
package at.mobility.data.api.model.user;

import com.google.gson.annotations.SerializedName;

public class FavoriteConnectionEnvelopeJson
{
    @SerializedName("data")
    public final FavoriteConnectionJson data;

    public FavoriteConnectionEnvelopeJson(FavoriteConnectionJson data)
    {
        this.data = data;
    }
}
