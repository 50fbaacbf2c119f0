/*
 * Referral summary made of a credit count and two lists of user strings, each field tagged with a
 * b_2 name such as "earned_credits".
 */
package com.cymedor.android.model.referral;

import java.util.ArrayList;
import java.util.List;

import pg.b_2;

public class ReferralRewardsInfo {

    @b_2(name="earned_credits")
    private int earnedCredits;

    @b_2(name="users_pending")
    private List<String> pendingUsers = new ArrayList<String>();

    @b_2(name="users_referred")
    private List<String> referredUsers = new ArrayList<String>();

    public int getEarnedCredits() {
        return earnedCredits;
    }

    /**
     * Returns the stored list itself, so a caller's changes alter this object.
     */
    public List<String> getPendingUsers() {
        return pendingUsers;
    }

    public List<String> getReferredUsers() {
        return referredUsers;
    }

    public void setEarnedCredits(int earnedCredits) {
        this.earnedCredits = earnedCredits;
    }

    public void setPendingUsers(List<String> pendingUsers) {
        this.pendingUsers = pendingUsers;
    }

    public void setReferredUsers(List<String> referredUsers) {
        this.referredUsers = referredUsers;
    }
}
