/*
 * Wraps a list of QuickLinkJson under a top-level "data" array key, exposed through the field
 * mData.
 */
package at.mobility.data.api.model.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuickLinksEnvelopeJson
{
    @SerializedName("data")
    public final List<QuickLinkJson> mData;

    public QuickLinksEnvelopeJson(List<QuickLinkJson> data)
    {
        mData = data;
    }
}
