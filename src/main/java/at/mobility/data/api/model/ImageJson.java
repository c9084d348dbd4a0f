package at.mobility.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An image of a support message. Must be Serializable because SupportJson holds it.
 */
public class ImageJson implements Serializable {
    @SerializedName("url")
    public final String url;
    @SerializedName("width")
    public final int width;
    @SerializedName("height")
    public final int height;

    public ImageJson(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
