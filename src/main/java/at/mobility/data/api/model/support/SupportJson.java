/*
 * A support message built from a title, message text, type, an optional image and an optional
 * action, plus an id and a backoff interval. Java serialization of this object also writes its
 * ImageJson and ActionJson fields, so it throws NotSerializableException if a non-null ImageJson
 * is not Serializable.
 */
package at.mobility.data.api.model.support;

import at.mobility.data.api.model.ImageJson;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SupportJson implements Serializable {
    @SerializedName("id")
    public final String id;
    /**
     * A primitive int, so an absent backoff_interval key reads as 0.
     */
    @SerializedName("backoff_interval")
    public final int backoffInterval;
    @SerializedName("title")
    public final String title;
    @SerializedName("message")
    public final String message;
    @SerializedName("type")
    public final String type;
    /**
     * The JSON key is spelled cancellable while the field is cancelable; as a primitive boolean,
     * an absent key reads as false.
     */
    @SerializedName("cancellable")
    public final boolean cancelable;
    @SerializedName("image")
    public final ImageJson imageJson;
    @SerializedName("action")
    public final ActionJson actionJson;

    public SupportJson(String id, int backoffInterval, String title, String message, String type, boolean cancelable, ImageJson imageJson, ActionJson actionJson) {
        this.id = id;
        this.backoffInterval = backoffInterval;
        this.title = title;
        this.message = message;
        this.type = type;
        this.cancelable = cancelable;
        this.imageJson = imageJson;
        this.actionJson = actionJson;
    }
}
