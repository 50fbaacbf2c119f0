/*
 * Dashboard entry of type PROMOTION wrapping a list of promotion carousels, with a null
 * call-to-action.
 */
package com.cymedor.android.model.dashboard;

import com.cymedor.android.model.CallToAction;

import java.util.List;

public final class PromotionDashboardItem extends DashboardItem {

    private List<UserDashboard.PromotionCarousel> promotion;

    /**
     * Keeps the caller's list reference itself, so later changes to that list show through
     * getPromotion.
     */
    public PromotionDashboardItem(List<UserDashboard.PromotionCarousel> promotion) {
        this.promotion = promotion;
    }

    public List<UserDashboard.PromotionCarousel> getPromotion() {
        return promotion;
    }

    @Override
    public DashboardItemType getType() {
        return DashboardItemType.PROMOTION;
    }

    @Override
    public CallToAction getCta() {
        return null;
    }
}
