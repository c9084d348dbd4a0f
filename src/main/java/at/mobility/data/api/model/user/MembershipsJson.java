/*
 * Carries the same four JSON keys as MembershipJson, but its constructor order is id, label,
 * token, tokenSecret. MembershipMapper.fromJson reads this type, while toJson writes
 * MembershipJson instead.
 */
package at.mobility.data.api.model.user;

import com.google.gson.annotations.SerializedName;

public class MembershipsJson
{
    @SerializedName("id")
    public final String id;

    @SerializedName("label")
    public final String label;

    @SerializedName("token")
    public final String token;

    @SerializedName("token_secret")
    public final String tokenSecret;

    public MembershipsJson(String id, String label, String token, String tokenSecret)
    {
        this.id = id;
        this.label = label;
        this.token = token;
        this.tokenSecret = tokenSecret;
    }
}
