/*
 * Request body built from an email, an optional password and an optional register flag.
 */
package at.mobility.data.api.model;

import com.google.gson.annotations.SerializedName;

public class CredentialsJson {
    @SerializedName(value = "email") public final String email;
    @SerializedName(value = "password") public final String password;
    /**
     * Boxed Boolean, so it can stay null instead of defaulting to false.
     */
    @SerializedName(value = "register") public final Boolean register;

    public CredentialsJson(String email, String password, Boolean register) {
        this.email = email;
        this.password = password;
        this.register = register;
    }

    /**
     * Email-only form that leaves password and register null, which Gson's default settings leave
     * out of the written JSON.
     */
    public CredentialsJson(String email) {
        this.email = email;
        password = null;
        register = null;
    }
}
