/*
 * Holds the on/off state of one type in a MobilityProfileGroupJson; a null Boolean passed to the
 * constructor throws NullPointerException when unboxed.
 */
package at.mobility.data.api.model.mobilityprofile;

import com.google.gson.annotations.SerializedName;

public class MobilityProfileTypeJson {

    @SerializedName(value = "state")
    public final boolean state;

    public MobilityProfileTypeJson(Boolean state) {
        this.state = state;
    }

}
