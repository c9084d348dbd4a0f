/*
 * Payment part of a purchase: a token, plus save_profile, which the constructor always sets to
 * true.
 */
package at.mobility.data.api.model.ticket;

import com.google.gson.annotations.SerializedName;

public class PaymentJson {

    @SerializedName("token")
    public final String token;

    @SerializedName("save_profile")
    public final Boolean saveProfile;

    public PaymentJson(String token) {
        this.token = token;
        saveProfile = true;
    }
}
