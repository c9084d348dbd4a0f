/*
 * Wraps a single favourite line under a top-level "data" key for Gson to read or write.
 */
package at.mobility.data.api.model.user;

import com.google.gson.annotations.SerializedName;

public class FavoriteLineEnvelopeJson
{
    @SerializedName("data")
    public final FavoriteLineJson data;

    public FavoriteLineEnvelopeJson(FavoriteLineJson data)
    {
        this.data = data;
    }
}
