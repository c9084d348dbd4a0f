/*
 * Holds the "lines" JSON array as a list of FavoriteLineJson entries, keeping the very list passed
 * in.
 */
package at.mobility.data.api.model.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavoriteLinesJson
{
    @SerializedName("lines")
    public final List<FavoriteLineJson> lines;

    public FavoriteLinesJson(List<FavoriteLineJson> lines)
    {
        this.lines = lines;
    }
}
