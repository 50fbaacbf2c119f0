/*
 * Holds the auth blob of a server response as three private fields, a token, a user id and an
 * intercom hash, each read through a getter.
 */
package com.cymedor.android.data.remote.response;

import pg.JsonName;

/**
 * Model for Auth object
 * as json response
 */
public final class Auth {

    private String token;

    @JsonName(name = "user_id")
    private String userId;

    @JsonName(name = "intercom_hash")
    private String intercomHash;

    public String getIntercomHash() {
        return intercomHash;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
