/*
 * User profile fields this class writes as JSON. It mirrors GetUserJson but omits id, email, the
 * confirmation and device flags and the tracking id, so only these seven keys are sent.
 */
package at.mobility.data.api.model;

import at.mobility.data.api.model.mobilityprofile.MobilityProfileGroupJson;

import com.google.gson.annotations.SerializedName;

import java.util.TreeMap;

import org.threeten.bp.LocalDate;

public class PostUserJson {
    @SerializedName(value = "sex") public final String sex;
    /**
     * JSON first_name maps to name, and last_name on the next line maps to surName, matching
     * GetUserJson.
     */
    @SerializedName(value = "first_name") public final String name;
    @SerializedName(value = "last_name") public final String surName;
    @SerializedName(value = "phone_number") public final String phoneNumber;
    @SerializedName(value = "birthday") public final LocalDate birthdate;
    /**
     * Boxed, so a null leaves the key out under Gson's default settings instead of sending false.
     */
    @SerializedName(value = "newsletter") public final Boolean newsletter;
    /**
     * A TreeMap, so groups are written in sorted key order.
     */
    @SerializedName(value = "mobility_profile") public final TreeMap<String, MobilityProfileGroupJson> mobilityProfile;

    public PostUserJson(String sex, String name, String surName, String phoneNumber, LocalDate birthdate, Boolean newsletter, TreeMap<String, MobilityProfileGroupJson> mobilityProfile) {
        this.sex = sex;
        this.name = name;
        this.surName = surName;
        this.phoneNumber = phoneNumber;
        this.birthdate = birthdate;
        this.newsletter = newsletter;
        this.mobilityProfile = mobilityProfile;
    }
}
