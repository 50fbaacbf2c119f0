package com.cymedor.android.torlenia.ui.composables;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays TorleNiaCalendar.WeekRow with the captured status, label, updates and progress. The
 * flag passed is always f(1) and is never derived from a captured value.
 */
public final class WeekStatusLambda implements Function2 {
    public final String $label;
    public final float $progress;
    public final WeekStatus $status;
    public final List $updates;

    public WeekStatusLambda(WeekStatus status, String label, List updates, float progress, int unused) {
        this.$status = status;
        this.$label = label;
        this.$updates = updates;
        this.$progress = progress;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        q1.p_2 composer2 = (q1.p_2) composer;
        ((Integer) num).intValue();
        TorleNiaCalendar.WeekRow(this.$status, this.$label, this.$updates, this.$progress, composer2, hm.a_2.f(1));
        return Unit.INSTANCE;
    }
}
