/*
 * Dashboard entry of type CREDITS holding one credit count fixed at construction, with a null
 * call-to-action.
 */
package com.cymedor.android.model.dashboard;

import com.cymedor.android.model.CallToAction;

public final class CreditsDashboardItem extends DashboardItem {

    private int userCredits;

    /**
     * Stores the count as given, without range checks.
     */
    public CreditsDashboardItem(int userCredits) {
        this.userCredits = userCredits;
    }

    @Override
    public DashboardItemType getType() {
        return DashboardItemType.CREDITS;
    }

    public int getUserCredits() {
        return userCredits;
    }

    @Override
    public CallToAction getCta() {
        return null;
    }
}
