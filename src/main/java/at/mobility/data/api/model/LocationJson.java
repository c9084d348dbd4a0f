/*
 * Search results split into three lists: addresses and points of interest share AddressJson, while
 * stations use StationJson, which adds transport types, favorite id and lines.
 */
package at.mobility.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationJson {
    @SerializedName(value = "addresses") public final List<AddressJson> addresses;
    @SerializedName(value = "pois") public final List<AddressJson> pois;
    @SerializedName(value = "stations") public final List<StationJson> stations;

    public LocationJson(List<AddressJson> addresses, List<AddressJson> pois, List<StationJson> stations) {
        this.addresses = addresses;
        this.pois = pois;
        this.stations = stations;
    }
}
