/*
 * A profile group with an on/off state and its types keyed by name; because types is a TreeMap,
 * iterating it yields the keys in sorted order.
 */
package at.mobility.data.api.model.mobilityprofile;

import com.google.gson.annotations.SerializedName;

import java.util.TreeMap;

public class MobilityProfileGroupJson {

    @SerializedName(value = "state")
    public final boolean state;

    @SerializedName(value = "types")
    public final TreeMap<String, MobilityProfileTypeJson> types;

    public MobilityProfileGroupJson(Boolean state, TreeMap<String, MobilityProfileTypeJson> types) {
        this.state = state;
        this.types = types;
    }

    /**
     * Returns false both for a null map and for an empty one.
     */
    public boolean hasTypes() {
        return this.types != null && this.types.size() > 0;
    }

}
