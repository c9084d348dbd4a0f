/*
 * One station, with its name, coordinate, transport type strings, AddressType kind, optional
 * favorite id and the lines that serve it. LocationJson, LocationEnvelopeJson, StationsJson and
 * StationDistanceJson all carry it, and hasCoordinate lets callers skip stations that have no
 * position.
 */
package at.mobility.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StationJson {
    @SerializedName(value = "id") public final String id;
    @SerializedName(value = "name") public final String name;
    @SerializedName(value = "coordinate") public final CoordinateJson coordinate;
    @SerializedName(value = "transport_types") public final List<String> transportTypes;
    @SerializedName(value = "type") public final AddressType type;
    @SerializedName(value = "favorite_id") public final String favoriteId;
    /**
     * Each entry is a full LineJson, so a station can list its lines with their bookable
     * providers.
     */
    @SerializedName(value = "provided_lines") public final List<LineJson> providedLines;

    public StationJson(String id, String name, CoordinateJson coordinate, List<String> transportTypes, AddressType type, String favoriteId, List<LineJson> providedLines) {
        this.id = id;
        this.name = name;
        this.coordinate = coordinate;
        this.transportTypes = transportTypes;
        this.type = type;
        this.favoriteId = favoriteId;
        this.providedLines = providedLines;
    }

    /**
     * True only when the coordinate object is present; it does not check the latitude or longitude
     * values.
     */
    public boolean hasCoordinate() {
        return coordinate != null;
    }
}
