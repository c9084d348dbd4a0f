/*
 * A link with a label, attached to a support message; it is Serializable, as is the SupportJson
 * that holds it, so the two can go through Java serialization together.
 */
package at.mobility.data.api.model.support;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActionJson implements Serializable {
    @SerializedName("label")
    public final String label;
    @SerializedName("url")
    public final String url;

    public ActionJson(String label, String url) {
        this.label = label;
        this.url = url;
    }
}
