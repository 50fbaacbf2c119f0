package com.cymedor.android.torlenia.ui.composables;

import flags.ChangedFlags;
import functions.Function2;
import java.time.LocalDate;
import lang.Unit;
import modifier.Modifier2;
import app.ui7.Composer;

/**
 * Re-runs TorleNiaCalendar with nine captured arguments. The two ints share a type, as do the
 * three dates and the two texts, so swapping them in the call would still compile.
 */
public final class DateRangeComposable implements Function2 {
    public final int firstValue;
    public final int secondValue;
    public final Modifier2 modifier;
    public final LocalDate date;
    public final String firstText;
    public final String secondText;
    public final LocalDate startDate;
    public final LocalDate endDate;
    public final boolean flag;

    public DateRangeComposable(int firstValue, int secondValue, Modifier2 modifier, LocalDate date, String firstText, String secondText, LocalDate startDate, LocalDate endDate, boolean flag, int changed) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.modifier = modifier;
        this.date = date;
        this.firstText = firstText;
        this.secondText = secondText;
        this.startDate = startDate;
        this.endDate = endDate;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The constructor's changed value is not kept. The fixed 385 (256 + 128 + 1) is passed on
        // every call, so bit 0 is always set.
        TorleNiaCalendarKt.TorleNiaCalendar(firstValue, secondValue, modifier, date, firstText, secondText, startDate, endDate, flag, (Composer) obj, ChangedFlags.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
