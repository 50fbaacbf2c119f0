/*
 * Passes the captured text and f2.j_2 modifier to PlaceholderSection.PlaceholderContent on every
 * invoke, returning Unit.INSTANCE.
 */
package com.cymedor.android.torlenia.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleTextLambda implements Function2 {
    public final f2.j_2 $modifier;
    public final String $text;

    /**
     * The int argument is not stored and has no effect on invoke.
     */
    public TitleTextLambda(String text, f2.j_2 modifier, int unused) {
        this.$text = text;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        q1.p_2 composer2 = (q1.p_2) composer;
        ((Integer) num).intValue();
        PlaceholderSection.PlaceholderContent(this.$text, this.$modifier, composer2, hm.a_2.f(1));
        return Unit.INSTANCE;
    }
}
