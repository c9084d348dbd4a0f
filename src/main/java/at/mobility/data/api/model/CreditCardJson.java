/*
 * Card data as four strings under the keys brand, identifier, expiry and cvc; nothing here checks
 * their format, so values pass to the JSON exactly as given.
 */
package at.mobility.data.api.model;

import com.google.gson.annotations.SerializedName;

public class CreditCardJson {
    @SerializedName(value = "brand") public final String brand;
    @SerializedName(value = "identifier") public final String identifier;
    @SerializedName(value = "expiry") public final String expiry;
    @SerializedName(value = "cvc") public final String cvc;

    public CreditCardJson(String brand, String identifier, String expiry, String cvc) {
        this.brand = brand;
        this.identifier = identifier;
        this.expiry = expiry;
        this.cvc = cvc;
    }
}
