/*
 * Holds the "connections" JSON array as a list of FavoriteConnectionJson entries; the constructor
 * stores the list it is given, not a copy.
 */
package at.mobility.data.api.model.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavoriteConnectionsJson
{
    @SerializedName("connections")
    public final List<FavoriteConnectionJson> connections;

    public FavoriteConnectionsJson(List<FavoriteConnectionJson> connections)
    {
        this.connections = connections;
    }
}
