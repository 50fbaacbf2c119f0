/*
 * Replays one of two pieces of UI chosen by $switching, with $title holding an IntroStep or a
 * Function0 depending on the constructor. Branch 0 passes the step and flag to
 * TorleNiaIntroKt.StepItem; branch 1 passes the callback to m1.h1_2.c, with content built from
 * DeleteContent.
 */
package com.cymedor.android.torlenia.ui.composables;

import app.callbacks2.DeleteContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {
    public final boolean $enabled;
    public final int $switching;
    public final Object $title;

    /**
     * Sets branch 0; the int argument is dropped.
     */
    public ToggleLambda(IntroStep introStep, boolean enabled, int unused) {
        this.$switching = 0;
        this.$title = introStep;
        this.$enabled = enabled;
    }

    /**
     * Sets branch 1 and keeps the click callback in $title.
     */
    public ToggleLambda(boolean enabled, Function0 onClick) {
        this.$switching = 1;
        this.$title = onClick;
        this.$enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        switch (this.$switching) {
            case 0: {
                IntroStep step = (IntroStep) this.$title;
                q1.p_2 composer2 = (q1.p_2) composer;
                ((Integer) num).intValue();
                TorleNiaIntroKt.StepItem(step, this.$enabled, composer2, hm.a_2.f(1));
                return Unit.INSTANCE;
            }
            default: {
                Function0 function0 = (Function0) this.$title;
                q1.p_2 composer2 = (q1.p_2) composer;
                int intValue = (Integer) num;
                if (composer2.r(intValue & 1, (intValue & 3) != 2)) {
                    // $enabled is read once here, then given to DeleteContent as it is and to
                    // m1.h1_2.c negated; true becomes false for the third argument.
                    boolean enabled = this.$enabled;
                    // Clickable only while not enabled
                    m1.h1_2.c(function0, null, !enabled, null, null, null, y1.i_2.c(669829203, new DeleteContent(enabled), composer2), composer2, 805306368, 506);
                } else {
                    composer2.H();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
