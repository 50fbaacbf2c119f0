/*
 * Holds only a branch number. The int constructor selects TorleNiaIntroKt.IntroVariantA, called
 * with the q1.p_2 argument and hm.a_2.f(1); the no-argument constructor selects a branch that
 * calls only r, and then H when r returns false.
 */
package com.cymedor.android.torlenia.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
    public final int $switching;

    /**
     * The int argument is ignored, so any value picks branch 0.
     */
    public PreviewLambda(int unused) {
        this.$switching = 0;
    }

    public PreviewLambda() {
        this.$switching = 1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        int switching = this.$switching;
        q1.p_2 composer2 = (q1.p_2) composer;
        Integer changed = (Integer) num;
        switch (switching) {
            case 0:
                changed.intValue();
                TorleNiaIntroKt.IntroVariantA(composer2, hm.a_2.f(1));
                return Unit.INSTANCE;
            default:
                int intValue = changed;
                if (!composer2.r(intValue & 1, (intValue & 3) != 2)) {
                    composer2.H();
                }
                return Unit.INSTANCE;
        }
    }
}
