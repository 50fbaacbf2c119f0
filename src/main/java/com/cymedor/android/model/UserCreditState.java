/*
 * Holds the user's own credit count and a sponsor credit count, read from snake_case JSON keys or
 * set once through the constructor, with no setters.
 */
package com.cymedor.android.model;

import androidx.annotation.Keep;

import pg.JsonName;

@Keep
public final class UserCreditState {
    @JsonName(name = "user_credits")
    private int credits;

    @JsonName(name = "sponsor_credits")
    private int sponsorCredits;

    public UserCreditState(int credits, int sponsorCredits) {
        this.credits = credits;
        this.sponsorCredits = sponsorCredits;
    }

    public int getCredits() {
        return credits;
    }

    public int getSponsorCredits() {
        return sponsorCredits;
    }
}
