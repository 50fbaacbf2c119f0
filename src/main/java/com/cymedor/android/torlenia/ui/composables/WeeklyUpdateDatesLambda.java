/*
 * Stores a start date, end date, modifier and int, and on invoke hands them to
 * TorleNiaCalendar.Legend with the q1.p_2 argument.
 */
package com.cymedor.android.torlenia.ui.composables;

import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays TorleNiaCalendar.Legend for one date range with the captured modifier.
 */
public final class WeeklyUpdateDatesLambda implements Function2 {
    public final int $$changed;
    public final LocalDate endDate;
    public final f2.j_2 modifier;
    public final LocalDate startDate;

    /**
     * startDate and endDate are both LocalDate, so swapping them at a call site compiles but
     * reverses the range given to Legend.
     */
    public WeeklyUpdateDatesLambda(LocalDate startDate, LocalDate endDate, f2.j_2 modifier, int changed) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.modifier = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        q1.p_2 composer2 = (q1.p_2) composer;
        ((Integer) num).intValue();
        // $$changed | 1 keeps bit 0 set before hm.a_2.f; a captured 2, for example, becomes 3.
        TorleNiaCalendar.Legend(this.startDate, this.endDate, this.modifier, composer2, hm.a_2.f(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
