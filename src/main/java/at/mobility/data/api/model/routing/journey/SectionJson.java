/*
 * One section of a route between a departure and an arrival StopJson, with its transport,
 * duration, a coordinate polyline, an encoded polyline string, turn-by-turn steps, intermediate
 * stops as LineRouteJson and a BookableJson. The path appears in two forms, polyline and
 * encodedPolyLine, and nothing here derives one from the other.
 */
package at.mobility.data.api.model.routing.journey;

import at.mobility.data.api.model.CoordinateJson;
import at.mobility.data.api.model.routing.LineRouteJson;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SectionJson {
    /**
     * Read from the key duration; boxed, so an absent value stays null.
     */
    @SerializedName("duration")
    public final Integer durationInMinutes;
    @SerializedName("arrival")
    public final StopJson arrival;
    @SerializedName("departure")
    public final StopJson departure;
    @SerializedName("transport")
    public final TransportJson transport;
    @SerializedName("polyline")
    public final List<CoordinateJson> polyline;
    @SerializedName("turn_by_turn")
    public final List<TurnByTurnJson> turnByTurn;
    /**
     * Reuses the LineRouteJson type from line routes, so each stop has an arrival, index and
     * station.
     */
    @SerializedName("intermediate_stops")
    public final List<LineRouteJson> intermediateStops;
    @SerializedName("bookable")
    public final BookableJson bookable;
    @SerializedName("encoded_polyline")
    public final String encodedPolyLine;

    public SectionJson(Integer durationInMinutes, StopJson arrival, StopJson departure,
                       TransportJson transport, List<CoordinateJson> polyline,
                       List<TurnByTurnJson> turnByTurn, List<LineRouteJson> intermediateStops,
                       BookableJson bookable, String encodedPolyLine) {
        this.durationInMinutes = durationInMinutes;
        this.arrival = arrival;
        this.departure = departure;
        this.transport = transport;
        this.polyline = polyline;
        this.turnByTurn = turnByTurn;
        this.intermediateStops = intermediateStops;
        this.bookable = bookable;
        this.encodedPolyLine = encodedPolyLine;
    }
}
