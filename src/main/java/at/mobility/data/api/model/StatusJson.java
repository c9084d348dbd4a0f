/*
 * Holds the "status" string of a plain response; OK and CREATED are the values callers compare it
 * against.
 */
package at.mobility.data.api.model;

import com.google.gson.annotations.SerializedName;

public class StatusJson {
    /**
     * Compare with equals, since Gson builds a new String for status.
     */
    public static final String OK = "ok";
    public static final String CREATED = "created";

    @SerializedName(value = "status") public final String status;

    public StatusJson(String status) {
        this.status = status;
    }
}
