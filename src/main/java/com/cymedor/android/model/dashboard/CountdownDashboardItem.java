/*
 * Dashboard entry of type COUNTDOWN that carries a cutoff time and a graduation, both fixed at
 * construction, and offers no call-to-action.
 */
package com.cymedor.android.model.dashboard;

import com.cymedor.android.model.CallToAction;
import com.cymedor.android.model.Graduation;

public final class CountdownDashboardItem extends DashboardItem {

    private UserDashboard.CutoffTime cutoffTime;
    private Graduation graduation;

    public CountdownDashboardItem(UserDashboard.CutoffTime cutoffTime, Graduation graduation) {
        this.cutoffTime = cutoffTime;
        this.graduation = graduation;
    }

    public UserDashboard.CutoffTime getCutoffTime() {
        return cutoffTime;
    }

    public Graduation getGraduation() {
        return graduation;
    }

    @Override
    public DashboardItemType getType() {
        return DashboardItemType.COUNTDOWN;
    }

    /**
     * Returns null, so callers must accept a missing call-to-action as valid for this item.
     */
    @Override
    public CallToAction getCta() {
        return null;
    }
}
