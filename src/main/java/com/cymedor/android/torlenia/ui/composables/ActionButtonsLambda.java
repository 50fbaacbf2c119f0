/*
 * Holds two Function0 callbacks and an int, and on each invoke passes them to
 * WeeklyUpdateComposablesKt.ActionButtons together with the q1.p_2 argument, returning
 * Unit.INSTANCE.
 */
package com.cymedor.android.torlenia.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonsLambda implements Function2 {
    public final int $$changed;
    public final Function0 $onPrimary;
    public final Function0 $onSecondary;

    public ActionButtonsLambda(int changed, Function0 onPrimary, Function0 onSecondary) {
        this.$onPrimary = onPrimary;
        this.$onSecondary = onSecondary;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        q1.p_2 composer2 = (q1.p_2) composer;
        ((Integer) num).intValue();
        // The last argument is hm.a_2.f of $$changed with bit 0 forced on; a captured 6, for
        // example, becomes 6 | 1 = 7.
        WeeklyUpdateComposablesKt.ActionButtons(this.$onPrimary, this.$onSecondary, composer2, hm.a_2.f(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
