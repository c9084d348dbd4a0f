/*
 * Pairs a favourite line's "id" with its "line" string, both immutable fields that Gson maps by
 * those JSON keys.
 */
package at.mobility.data.api.model.user;

import com.google.gson.annotations.SerializedName;

public class FavoriteLineJson
{
    @SerializedName("id")
    public final String id;

    @SerializedName("line")
    public final String line;

    public FavoriteLineJson(String id, String line)
    {
        this.id = id;
        this.line = line;
    }
}
