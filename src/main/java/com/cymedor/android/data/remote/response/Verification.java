package com.cymedor.android.data.remote.response;

/**
 * Model for Verification
 * as json response
 */
public final class Verification {

    /**
     * A primitive, so it can never be null. It reads false until set.
     */
    private boolean phoneVerified;

    public boolean isPhoneVerified() {
        return phoneVerified;
    }
}
