/*
 * Wraps the favourite lines list object under a top-level "data" key for Gson to read or write.
 */
package at.mobility.data.api.model.user;

import com.google.gson.annotations.SerializedName;

public class FavoriteLinesEnvelopeJson
{
    @SerializedName("data")
    public final FavoriteLinesJson data;

    public FavoriteLinesEnvelopeJson(FavoriteLinesJson data)
    {
        this.data = data;
    }
}
