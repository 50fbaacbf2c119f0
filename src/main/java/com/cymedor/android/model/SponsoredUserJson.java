/*
 * Holds a sponsored user's id, name, city, state and three avatar URLs, each mapped through
 * JsonName to a JSON key with the same spelling, and builds display strings from them.
 */
package com.cymedor.android.model;

import androidx.annotation.Keep;

import pg.JsonName;

@Keep
public class SponsoredUserJson {

    /**
     * Fields have package-private access, so classes in com.cymedor.android.model can read or set
     * them without the getters.
     */
    @JsonName(name = "userId")
    String userId;

    @JsonName(name = "firstName")
    String firstName;

    @JsonName(name = "lastName")
    String lastName;

    @JsonName(name = "city")
    String city;

    @JsonName(name = "state")
    String state;

    /**
     * Three avatar URL variants, keyed avatarS, avatarM and avatarL, each exposed by its own
     * getter.
     */
    @JsonName(name = "avatarS")
    String avatarS;

    @JsonName(name = "avatarM")
    String avatarM;

    @JsonName(name = "avatarL")
    String avatarL;

    public String getAvatarL() {
        return avatarL;
    }

    public String getAvatarM() {
        return avatarM;
    }

    public String getAvatarS() {
        return avatarS;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns an empty string unless both parts are non-empty. For city Austin and state TX it
     * gives Austin, TX, while a missing state gives an empty string rather than just the city.
     */
    public String getCityStateOrEmpty() {
        if (city == null || city.isEmpty() || state == null || state.isEmpty()) {
            return "";
        }
        return city + ", " + state;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Joins the two names with one space and no checks, so string concatenation turns a null part
     * into the text null.
     */
    public String getFullName() {
        return firstName + " " + lastName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getState() {
        return state;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "SponsoredUserJson{" +
                "userId='" + userId + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", avatarS='" + avatarS + '\'' +
                ", avatarM='" + avatarM + '\'' +
                ", avatarL='" + avatarL + '\'' +
                '}';
    }
}
