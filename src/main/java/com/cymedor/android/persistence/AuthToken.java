/*
 * Pairs a user id with a session token and builds a Basic authorization header from them.
 * getCurrent and setCurrent go through the AuthTokenManager singleton, so AuthTokenManager.init
 * must run first.
 */
package com.cymedor.android.persistence;

import androidx.annotation.Keep;

import nf.StringUtils;

@Keep
public final class AuthToken {
    private String userId;
    private String token;

    public AuthToken(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    public static AuthToken getCurrent() {
        return AuthTokenManager.getInstance().getAuthToken();
    }

    /**
     * Passes persist=true: a non-null token is saved to storage, and null clears the stored
     * credentials.
     */
    public static void setCurrent(AuthToken authToken) {
        AuthTokenManager.getInstance().setAuthToken(authToken, true);
    }

    /**
     * Joins the two fields as "userId:token" before passing the text to StringUtils.encode; a null
     * field becomes the text "null".
     */
    public String getBasicAuth() {
        String credString = userId + ":" + token;
        return "Basic " + StringUtils.encode(credString);
    }

    public String getToken() {
        return this.token;
    }

    public String getUserId() {
        return this.userId;
    }
}
