/*
 * Password change body; currentPassword is written under "old_password" and newPassword under
 * "new_password".
 */
package at.mobility.data.api.model;

import com.google.gson.annotations.SerializedName;

public class PasswordJson {
    @SerializedName(value = "old_password") public final String currentPassword;
    @SerializedName(value = "new_password") public final String newPassword;

    public PasswordJson(String currentPassword, String newPassword) {
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
    }
}
