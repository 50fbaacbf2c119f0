/*
 * Captures two ints, a modifier, a date and the caller's changed bits. It re-renders
 * TorleNiaCalendar.NextDaysCountdown with them each time it is invoked with a composer.
 */
package com.cymedor.android.torlenia.ui.composables;

import flags.ChangedFlags;
import functions.Function2;
import java.time.LocalDate;
import lang.Unit;
import modifier.Modifier2;
import app.ui7.Composer;

public final class DateFlagLambda implements Function2 {
    public final int firstValue;
    public final int secondValue;
    public final Modifier2 modifier;
    public final LocalDate date;
    /**
     * Caller's changed mask, reused unchanged on every re-render.
     */
    public final int changed;

    public DateFlagLambda(int firstValue, int secondValue, Modifier2 modifier, LocalDate date, int changed) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.modifier = modifier;
        this.date = date;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is ORed in first, so a stored 0 becomes 1. The Integer argument only goes through
        // an unboxing check.
        TorleNiaCalendar.NextDaysCountdown(this.firstValue, this.secondValue, this.modifier, this.date, (Composer) obj, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
