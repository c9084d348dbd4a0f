/*
 * Describes a quick link by label, icon and a "location_id" string rather than the nested location
 * object that QuickLinkJson carries.
 */
package at.mobility.data.api.model.user;

import com.google.gson.annotations.SerializedName;

public class QuickLinkUnresolvedJson
{
    @SerializedName("label")
    public final String mLabel;

    @SerializedName("location_id")
    public final String mLocationId;

    @SerializedName("icon")
    public final String mIcon;

    public QuickLinkUnresolvedJson(String label, String locationId, String icon)
    {
        mLabel = label;
        mLocationId = locationId;
        mIcon = icon;
    }
}
