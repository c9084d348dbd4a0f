/*
 * Full user record read from the response's "data" key via UserEnvelopeJson. Besides profile
 * fields it carries server-side values (id, confirmation and device flags, tracking id) that
 * PostUserJson does not send back.
 */
package at.mobility.data.api.model;

import at.mobility.data.api.model.mobilityprofile.MobilityProfileGroupJson;

import com.google.gson.annotations.SerializedName;

import java.util.TreeMap;

import org.threeten.bp.LocalDate;

public class GetUserJson {

    @SerializedName(value = "id") public final String id;
    @SerializedName(value = "email") public final String email;
    @SerializedName(value = "sex") public final String sex;
    /**
     * JSON first_name maps to name, and last_name on the next line maps to surName, so the Java
     * names differ from the keys.
     */
    @SerializedName(value = "first_name") public final String name;
    @SerializedName(value = "last_name") public final String surName;
    @SerializedName(value = "phone_number") public final String phoneNumber;
    /**
     * Read from the "birthday" key into a threetenbp LocalDate, with no time or zone.
     */
    @SerializedName(value = "birthday") public final LocalDate birthdate;
    /**
     * Boolean wrappers here and in the next two fields let a missing key stay null, distinct from
     * false.
     */
    @SerializedName(value = "newsletter") public final Boolean newsletter;
    @SerializedName(value = "is_confirmed") public final Boolean isConfirmed;
    @SerializedName(value = "is_device") public final Boolean isDevice;
    @SerializedName(value = "tracking_id") public final String trackingId;
    /**
     * Declared as TreeMap, so Gson builds a TreeMap and the groups iterate in sorted key order.
     */
    @SerializedName(value = "mobility_profile") public final TreeMap<String, MobilityProfileGroupJson> mobilityProfileJson;

    public GetUserJson(String id, String email, String sex, String name, String surName, String phoneNumber, LocalDate birthdate, Boolean newsletter, Boolean isConfirmed, Boolean isDevice, String trackingId, TreeMap<String, MobilityProfileGroupJson> mobilityProfileJson) {
        this.id = id;
        this.email = email;
        this.sex = sex;
        this.name = name;
        this.surName = surName;
        this.phoneNumber = phoneNumber;
        this.birthdate = birthdate;
        this.newsletter = newsletter;
        this.isConfirmed = isConfirmed;
        this.isDevice = isDevice;
        this.trackingId = trackingId;
        this.mobilityProfileJson = mobilityProfileJson;
    }
}
