/*
 * Pager page content where page 0 lists ranks and every other page lists options; while showEmpty
 * is set, a loading indicator takes the place of an empty list.
 */
package app.activity;

import java.util.List;

import app.ui8.LoadingDotsKt;

import p0.f0_2;

import q80.w_2;

public final class RankListContentSlot implements f90.r_2 {

    public final List ranks;
    public final List options;
    public final boolean showEmpty;
    public final f90.l_2 onSelect;

    public RankListContentSlot(List ranks, List options, boolean showEmpty, f90.l_2 onSelect) {
        this.ranks = ranks;
        this.options = options;
        this.showEmpty = showEmpty;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        f0_2 pagerScope = (f0_2) obj;
        int intValue = (Integer) obj2;
        q1.p_2 composer = (q1.p_2) obj3;
        ((Number) obj4).intValue();
        pagerScope.getClass();
        // Any page index other than 0, including values above 1, falls through to the options
        // list.
        List list = intValue == 0 ? ranks : options;
        // With showEmpty false, an empty list still goes to RankList.
        if (showEmpty && list.isEmpty()) {
            composer.O(2074829256);
            LoadingDotsKt.LoadingDots(0, 1, composer, false);
            composer.I();
        } else {
            composer.O(2074894170);
            ChangeRankScreenKt.RankList(list, onSelect, composer, 0);
            composer.I();
        }
        return w_2.a;
    }
}
