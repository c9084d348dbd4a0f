/*
 * Wraps one AddressJson under the JSON key data, so the address is reached through the data field.
 */
package at.mobility.data.api.model.routing.trips;

import at.mobility.data.api.model.AddressJson;

import com.google.gson.annotations.SerializedName;

public class NearbyAddressJson {
    @SerializedName("data")
    public final AddressJson data;

    public NearbyAddressJson(AddressJson data) {
        this.data = data;
    }
}
