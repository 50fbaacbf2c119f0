/*
 * Fills the referring user slot of an AuthResponse with a user id, first name and last name, kept
 * private and read through getters whose names differ from the annotated ones.
 */
package com.cymedor.android.data.remote.response;

import pg.JsonName;

/**
 * Model for Referral object
 * as json response
 */

public final class Referral {

    @JsonName(name = "user_id")
    private String referringUserId;

    @JsonName(name = "fname")
    private String referringFirstName;

    @JsonName(name = "lname")
    private String referringLastName;

    public String getReferringFirstName() {
        return referringFirstName;
    }

    public String getReferringLastName() {
        return referringLastName;
    }

    public String getReferringUserId() {
        return referringUserId;
    }
}
