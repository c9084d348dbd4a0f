/*
 * Holds one favourite connection as Gson maps it: an "id" string plus a nested "connection" object
 * carrying from and to strings.
 */
package at.mobility.data.api.model.user;

import com.google.gson.annotations.SerializedName;

public class FavoriteConnectionJson
{
    @SerializedName("connection")
    public final FavoriteConnectionPointsJson connection;

    @SerializedName("id")
    public final String id;

    public FavoriteConnectionJson(FavoriteConnectionPointsJson connection, String id)
    {
        this.connection = connection;
        this.id = id;
    }
}
