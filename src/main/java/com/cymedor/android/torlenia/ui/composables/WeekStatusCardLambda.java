/*
 * Holds one day's state, week status, progress and modifier plus an int, and passes them with the
 * q1.p_2 argument to TorleNiaCalendar.DayCell on each invoke.
 */
package com.cymedor.android.torlenia.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays TorleNiaCalendar.DayCell for one day with its status, progress and modifier.
 */
public final class WeekStatusCardLambda implements Function2 {
    public final int $$changed;
    public final Day $dayState;
    public final f2.j_2 $modifier;
    public final float $progress;
    public final WeekStatus $status;

    public WeekStatusCardLambda(Day dayState, WeekStatus status, float progress, f2.j_2 modifier, int changed) {
        this.$dayState = dayState;
        this.$status = status;
        this.$progress = progress;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        q1.p_2 composer2 = (q1.p_2) composer;
        ((Integer) num).intValue();
        // The last argument is hm.a_2.f of $$changed with bit 0 set; a captured 0 becomes 1, and a
        // captured 8 becomes 9.
        TorleNiaCalendar.DayCell(this.$dayState, this.$status, this.$progress, this.$modifier, composer2, hm.a_2.f(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
