/*
 * Holds a quick link as read by Gson and turns it into the app's QuickLink through toPlainObject,
 * which converts the nested location and the icon key.
 */
package at.mobility.data.api.model.user;

import at.mobility.data.api.model.routing.journey.LocationJson;
import at.mobility.data.model.Location;
import at.mobility.data.model.QuickLink;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class QuickLinkJson
{
    /**
     * Both dates start at construction time; toPlainObject passes on only created, and updated is
     * not read here.
     */
    @SerializedName("updated")
    public final Date updated = new Date();

    @SerializedName("created")
    public final Date created = new Date();

    @SerializedName("label")
    public final String label;

    @SerializedName("location")
    public final LocationJson location;

    @SerializedName("id")
    public final String externalId;

    @SerializedName("icon")
    public final String iconType;

    public QuickLinkJson()
    {
        label = "";
        location = null;
        externalId = "";
        iconType = "";
    }

    public QuickLink toPlainObject()
    {
        // A missing location stays null instead of being converted, so a link without a "location"
        // key still maps.
        Location plainLocation = location == null ? null : location.toPlainObject();
        return new QuickLink(externalId, QuickLink.IconType.fromKey(iconType), label, plainLocation, created);
    }
}
