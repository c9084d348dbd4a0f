/*
 * Groups the departures of one station: a list of DepartureJson under "departures" and the station
 * as a plain string under "station".
 */
package at.mobility.data.api.model.user;

import at.mobility.data.api.model.DepartureJson;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StationDepartureJson
{
    @SerializedName("departures")
    public final List<DepartureJson> departures;

    @SerializedName("station")
    public final String station;

    public StationDepartureJson(List<DepartureJson> departures, String station)
    {
        this.departures = departures;
        this.station = station;
    }
}
