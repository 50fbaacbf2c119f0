package com.cymedor.android.data.remote.response;

/**
 * Model for Onboarding blob
 * as json response
 */

public final class Onboarding {

    /**
     * A primitive, so a missing value reads as false, not null.
     */
    private boolean required;

    public boolean isRequired() {
        return required;
    }
}
