/*
 * How a section is travelled: means and sub-means strings, the line, live data, the direction
 * given as two strings, direction and direction_name, and the distance. SectionJson holds one per
 * section.
 */
package at.mobility.data.api.model.routing.journey;

import at.mobility.data.api.model.LineJson;
import at.mobility.data.api.model.LiveJson;

import com.google.gson.annotations.SerializedName;

public class TransportJson {
    /**
     * Read from the key distance; boxed, so an absent value stays null.
     */
    @SerializedName("distance")
    public final Integer distanceInMeters;
    @SerializedName("direction")
    public final String direction;
    @SerializedName("direction_name")
    public final String directionName;
    @SerializedName("live")
    public final LiveJson live;
    /**
     * means and sub_means are kept as raw strings; this class maps them to no enum.
     */
    @SerializedName("means")
    public final String means;
    @SerializedName("line")
    public final LineJson line;
    @SerializedName("sub_means")
    public final String subMeans;

    public TransportJson(Integer distanceInMeters, String direction, String directionName,
                         LiveJson live, String means, LineJson line, String subMeans) {
        this.distanceInMeters = distanceInMeters;
        this.direction = direction;
        this.directionName = directionName;
        this.live = live;
        this.means = means;
        this.line = line;
        this.subMeans = subMeans;
    }
}
