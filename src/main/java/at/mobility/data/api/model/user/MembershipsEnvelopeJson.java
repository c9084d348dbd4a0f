/*
 * Wraps a list of MembershipsJson under "data"; unlike the other envelopes here, that value is a
 * JSON array rather than one object.
 */
package at.mobility.data.api.model.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MembershipsEnvelopeJson
{
    @SerializedName("data")
    public final List<MembershipsJson> data;

    public MembershipsEnvelopeJson(List<MembershipsJson> data)
    {
        this.data = data;
    }
}
