package com.cymedor.android.torlenia.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays TorleNiaCalendar.DayCaption with the captured color and text. The third constructor
 * argument is not stored.
 */
public final class ColoredTextLambda implements Function2 {
    public final long $color;
    public final String $text;

    public ColoredTextLambda(long color, String text, int unused) {
        this.$color = color;
        this.$text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        q1.p_2 composer2 = (q1.p_2) composer;
        ((Integer) num).intValue();
        TorleNiaCalendar.DayCaption(this.$color, this.$text, composer2, hm.a_2.f(1));
        return Unit.INSTANCE;
    }
}
