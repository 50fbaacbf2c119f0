package com.cymedor.android.data.remote.response;

import com.cymedor.android.model.User;

import pg.JsonName;

/**
 * Model for
 * "response": {
         "user": {user email object},
         "auth": {intercom hash object},
         "referring_user": {referral object},
         "verification": {user verification phone object},
         "onboarding": {onboarding object},
 }
 */
public final class AuthResponse {

    /**
     * Any of these blobs may be absent, in which case its getter returns null. Callers check
     * before dereferencing.
     */
    private User user;
    private Auth auth;
    /**
     * Read from "referring_user", so renaming the field does not change the key.
     */
    @JsonName(name = "referring_user")
    private Referral referral;
    private Verification verification;
    private Onboarding onboarding;

    public Auth getAuth() {
        return auth;
    }

    public Onboarding getOnboarding() {
        return onboarding;
    }

    public Referral getReferral() {
        return referral;
    }

    public User getUser() {
        return user;
    }

    public Verification getVerification() {
        return verification;
    }
}
