/*
 * Dashboard entry of type WELCOME carrying the string to greet and whether this is the first
 * launch, with a null call-to-action.
 */
package com.cymedor.android.model.dashboard;

import com.cymedor.android.model.CallToAction;

public final class WelcomeDashboardItem extends DashboardItem {

    private String userToGreet;
    private boolean isFirstLaunch;

    public WelcomeDashboardItem(String userToGreet, boolean isFirstLaunch) {
        this.userToGreet = userToGreet;
        this.isFirstLaunch = isFirstLaunch;
    }

    @Override
    public DashboardItemType getType() {
        return DashboardItemType.WELCOME;
    }

    public String getUserToGreet() {
        return userToGreet;
    }

    /**
     * Reports the flag given at construction; nothing in this class changes it.
     */
    public boolean isFirstLaunch() {
        return isFirstLaunch;
    }

    @Override
    public CallToAction getCta() {
        return null;
    }
}
