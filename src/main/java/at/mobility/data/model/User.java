/*
 * Holds a user's profile fields and builds them from a GetUserJson through fromJson, which copies
 * each field through its setter.
 */
package at.mobility.data.model;

import at.mobility.data.api.model.GetUserJson;

import org.threeten.bp.LocalDate;

public class User {

    private String id;
    private String name;
    private String surname;
    /**
     * A calendar date with no time of day or zone.
     */
    private LocalDate birthdate;
    private String email;
    private String phoneNumber;
    private String sex;

    /**
     * Copies the JSON surName into surname and takes birthdate already parsed as a LocalDate. A
     * null userJson throws NullPointerException at the first field read.
     */
    public static User fromJson(GetUserJson userJson) {
        User user = new User();
        user.setId(userJson.id);
        user.setName(userJson.name);
        user.setSurname(userJson.surName);
        user.setBirthdate(userJson.birthdate);
        user.setEmail(userJson.email);
        user.setPhoneNumber(userJson.phoneNumber);
        user.setSex(userJson.sex);

        return user;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setBirthdate(LocalDate birthdate) {
        this.birthdate = birthdate;
    }
}
