/*
 * Describes one sponsorship: its id, the credits issued and still remaining, and the nested
 * sponsored user, each bound to a JSON key through JsonName.
 */
package com.cymedor.android.model;

import androidx.annotation.Keep;

import pg.JsonName;

@Keep
public class SponsorshipJson {
    @JsonName(name = "sponsorshipId")
    String sponsorshipId;

    /**
     * Both counts are primitive ints, so they stay 0 whenever nothing assigns them and can never
     * be null.
     */
    @JsonName(name = "creditsRemaining")
    int creditsRemaining;

    @JsonName(name = "creditsIssued")
    int creditsIssued;

    /**
     * A nested SponsoredUserJson object, which toString prints through that object's own toString.
     */
    @JsonName(name = "sponsoredUser")
    SponsoredUserJson sponsoredUser;

    public int getCreditsIssued() {
        return creditsIssued;
    }

    public int getCreditsRemaining() {
        return creditsRemaining;
    }

    public SponsoredUserJson getSponsoredUser() {
        return sponsoredUser;
    }

    public String getSponsorshipId() {
        return sponsorshipId;
    }

    @Override
    public String toString() {
        return "SponsorshipJson{" +
                "sponsorshipId='" + sponsorshipId + '\'' +
                ", creditsRemaining=" + creditsRemaining +
                ", creditsIssued=" + creditsIssued +
                ", sponsoredUser=" + sponsoredUser +
                '}';
    }
}
