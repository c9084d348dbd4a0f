/*
 * Describes a trip's route as a start point, a destination point and a display label. Start and
 * destination are both StartDestinationJson, so each carries a timestamp and a name; this class
 * shares its simple name with the navigation RouteJson, so imports must pick the right package.
 */
package at.mobility.data.api.model.routing.trips;

import com.google.gson.annotations.SerializedName;

public class RouteJson {
    @SerializedName("start")
    public final StartDestinationJson start;
    @SerializedName("destination")
    public final StartDestinationJson destination;
    @SerializedName("label")
    public final String label;

    public RouteJson(StartDestinationJson start, StartDestinationJson destination, String label) {
        this.start = start;
        this.destination = destination;
        this.label = label;
    }
}
