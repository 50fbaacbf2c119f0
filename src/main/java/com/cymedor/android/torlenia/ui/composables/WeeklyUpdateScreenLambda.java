/*
 * Stores ten call arguments and two int flags, and on invoke forwards them with the q1.p_2
 * argument, returning Unit.INSTANCE.
 */
package com.cymedor.android.torlenia.ui.composables;

import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes TorleNiaCalendar.MonthCalendar with exactly the arguments captured at
 * construction. It holds no other state.
 */
public final class WeeklyUpdateScreenLambda implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final f2.j_2 $modifier;
    public final boolean $showCalendarHeader;
    public final boolean $showHeader;
    public final LocalDate endDate;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final LocalDate selectedDate;
    public final LocalDate startDate;
    public final int weekIndex;
    public final int year;

    /**
     * Four booleans and three LocalDates sit side by side, so reordering them here compiles but
     * sends values to the wrong MonthCalendar slots; the order must match the call in invoke
     * exactly.
     */
    public WeeklyUpdateScreenLambda(int year, int weekIndex, f2.j_2 modifier, LocalDate startDate, boolean showHeader, boolean isEnabled, boolean showCalendarHeader, boolean isSelected, LocalDate endDate, LocalDate selectedDate, int changed, int changed1) {
        this.year = year;
        this.weekIndex = weekIndex;
        this.$modifier = modifier;
        this.startDate = startDate;
        this.$showHeader = showHeader;
        this.isEnabled = isEnabled;
        this.$showCalendarHeader = showCalendarHeader;
        this.isSelected = isSelected;
        this.endDate = endDate;
        this.selectedDate = selectedDate;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        q1.p_2 composer2 = (q1.p_2) composer;
        ((Integer) num).intValue();
        // Only $$changed goes through hm.a_2.f with bit 0 set, while $$changed1 is passed
        // unchanged; with both captured as 0, the call receives f(1) and 0.
        TorleNiaCalendar.MonthCalendar(this.year, this.weekIndex, this.$modifier, this.startDate, this.$showHeader, this.isEnabled, this.$showCalendarHeader, this.isSelected, this.endDate, this.selectedDate, composer2, hm.a_2.f(this.$$changed | 1), this.$$changed1);
        return Unit.INSTANCE;
    }
}
