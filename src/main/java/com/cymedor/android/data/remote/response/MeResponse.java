package com.cymedor.android.data.remote.response;

import com.cymedor.android.data.remote.response.dep.UserDepLocationJson;
import com.cymedor.android.model.User;

/**
 * Model for
 * "response": {
         "user": {user email object},
         "verification": {user verification phone object},
         "onboarding": {onboarding object},
         "depLocation": {dep location object},
 }
 */
public final class MeResponse {

    /**
     * Same shape as AuthResponse without auth or referral, plus depLocation. Missing blobs stay
     * null.
     */
    private User user;
    private Verification verification;
    private Onboarding onboarding;
    private UserDepLocationJson depLocation;

    public UserDepLocationJson getDepLocation() {
        return depLocation;
    }

    public Onboarding getOnboarding() {
        return onboarding;
    }

    public User getUser() {
        return user;
    }

    public Verification getVerification() {
        return verification;
    }
}
