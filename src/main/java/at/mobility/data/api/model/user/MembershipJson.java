/*
 * Holds one membership as id, token, token_secret and label strings for Gson. Its constructor
 * takes token and tokenSecret before label, while MembershipsJson takes label second, so callers
 * must match the argument order.
 */
package at.mobility.data.api.model.user;

import com.google.gson.annotations.SerializedName;

public class MembershipJson
{
    @SerializedName("id")
    public final String id;

    @SerializedName("token")
    public final String token;

    @SerializedName("token_secret")
    public final String tokenSecret;

    @SerializedName("label")
    public final String label;

    public MembershipJson(String id, String token, String tokenSecret, String label)
    {
        this.id = id;
        this.token = token;
        this.tokenSecret = tokenSecret;
        this.label = label;
    }
}
