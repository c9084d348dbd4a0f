/*
 * Typed view of a westbahn bookable's data, holding only a url string.
 */
package at.mobility.data.api.model.routing.journey;

import com.google.gson.annotations.SerializedName;

public class BookableWestbahnDataJson {

    @SerializedName("url")
    public final String url;

    public BookableWestbahnDataJson(String url) {
        this.url = url;
    }
}
