/*
 * Wraps one QuickLinkJson under a top-level "data" key, exposed through the field mData.
 */
package at.mobility.data.api.model.user;

import com.google.gson.annotations.SerializedName;

public class QuickLinkEnvelopeJson
{
    @SerializedName("data")
    public final QuickLinkJson mData;

    public QuickLinkEnvelopeJson(QuickLinkJson data)
    {
        mData = data;
    }
}
