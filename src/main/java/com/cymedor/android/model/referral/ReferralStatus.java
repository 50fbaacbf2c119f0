/*
 * Describes one referral for display. fromReferral copies the referring user's id and names from a
 * Referral response and starts the entry as not viewed. setViewed later changes that flag, and
 * plain getters and setters expose all four fields.
 */
package com.cymedor.android.model.referral;

import com.cymedor.android.data.remote.response.Referral;

public class ReferralStatus {

    private String referringUserId;
    private String referringFirstName;
    private String referringLastName;
    /**
     * Starts false when built by fromReferral; only setViewed changes it.
     */
    private boolean viewed;

    /**
     * referral must be non-null. Each call returns a new object, so a viewed flag set on an
     * earlier ReferralStatus for the same user is not carried over.
     */
    public static ReferralStatus fromReferral(Referral referral) {
        ReferralStatus referralStatus = new ReferralStatus();

        referralStatus.setReferringUserId(referral.getReferringUserId());
        referralStatus.setReferringFirstName(referral.getReferringFirstName());
        referralStatus.setReferringLastName(referral.getReferringLastName());
        referralStatus.setViewed(false);

        return referralStatus;
    }

    public String getReferringFirstName() {
        return referringFirstName;
    }

    public String getReferringLastName() {
        return referringLastName;
    }

    public String getReferringUserId() {
        return referringUserId;
    }

    public boolean isViewed() {
        return viewed;
    }

    public void setReferringFirstName(String referringFirstName) {
        this.referringFirstName = referringFirstName;
    }

    public void setReferringLastName(String referringLastName) {
        this.referringLastName = referringLastName;
    }

    public void setReferringUserId(String referringUserId) {
        this.referringUserId = referringUserId;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }
}
