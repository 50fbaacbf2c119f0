/*
 * Passes a captured update list, welcome text and load-more flag to
 * TorleNiaCalendar.WeeklyUpdateList on each invoke, with hm.a_2.f of $$changed | 1 as the last
 * argument.
 */
package com.cymedor.android.torlenia.ui.composables;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeeklyUpdateListLambda implements Function2 {
    public final int $$changed;
    public final boolean $loadMoreEnabled;
    public final List $updates;
    public final String $welcomeText;

    /**
     * The boolean comes first here but third in the WeeklyUpdateList call, and invoke reorders it,
     * so callers must follow this constructor's order.
     */
    public WeeklyUpdateListLambda(boolean loadMoreEnabled, List updates, String welcomeText, int changed) {
        this.$updates = updates;
        this.$welcomeText = welcomeText;
        this.$loadMoreEnabled = loadMoreEnabled;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        q1.p_2 composer2 = (q1.p_2) composer;
        ((Integer) num).intValue();
        TorleNiaCalendar.WeeklyUpdateList(this.$updates, this.$welcomeText, this.$loadMoreEnabled, composer2, hm.a_2.f(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
