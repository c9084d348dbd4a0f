/*
 * Pairs a key and a token string; the JSON key "api_key" maps to the field apikey.
 */
package at.mobility.data.api.model;

import com.google.gson.annotations.SerializedName;

public class PaymentTokenJson {
    @SerializedName(value="api_key") public final String apikey;
    @SerializedName(value="token") public final String token;

    public PaymentTokenJson(String apikey, String token) {
        this.apikey = apikey;
        this.token = token;
    }
}
