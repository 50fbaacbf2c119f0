/*
 * Replays one of two placeholder calls chosen by the $switching value given at construction, using
 * the stored $message either as text or as a modifier.
 */
package com.cymedor.android.torlenia.ui.composables;

import common.SharedComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchableTextLambda implements Function2 {
    public final Object $message;
    public final int $switching;

    /**
     * switching 0 needs a String message and reaches PlaceholderContent with f2.j_2.a_2.b as the
     * modifier. Any other value, such as 1 or 2, needs an f2.j_2 and reaches
     * SharedComposables.Content; a message of the wrong type fails with ClassCastException in
     * invoke.
     */
    public SwitchableTextLambda(int unused, int switching, Object message) {
        this.$switching = switching;
        this.$message = message;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        switch (this.$switching) {
            case 0: {
                String text = (String) this.$message;
                q1.p_2 composer2 = (q1.p_2) composer;
                ((Integer) num).intValue();
                PlaceholderSection.PlaceholderContent(text, f2.j_2.a_2.b, composer2, hm.a_2.f(1));
                return Unit.INSTANCE;
            }
            default: {
                f2.j_2 modifier = (f2.j_2) this.$message;
                q1.p_2 composer2 = (q1.p_2) composer;
                ((Integer) num).intValue();
                SharedComposables.Content(modifier, composer2, hm.a_2.f(1));
                return Unit.INSTANCE;
            }
        }
    }
}
