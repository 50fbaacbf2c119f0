/*
 * Dashboard entry of type REFERRAL with no data of its own and a null call-to-action.
 */
package com.cymedor.android.model.dashboard;

import com.cymedor.android.model.CallToAction;

public final class ReferralDashboardItem extends DashboardItem {

    public ReferralDashboardItem() { }

    @Override
    public DashboardItemType getType() {
        return DashboardItemType.REFERRAL;
    }

    @Override
    public CallToAction getCta() {
        return null;
    }
}
