/*
 * Carries the "from" and "to" strings of a favourite connection as immutable fields bound to those
 * JSON keys by Gson.
 */
package at.mobility.data.api.model.user;

import com.google.gson.annotations.SerializedName;

public class FavoriteConnectionPointsJson
{
    @SerializedName("from")
    public final String from;

    @SerializedName("to")
    public final String to;

    public FavoriteConnectionPointsJson(String from, String to)
    {
        this.from = from;
        this.to = to;
    }
}
