/*
 * Two-argument callback that ignores its int argument and the constructor's n, and calls e1.i1_2.c
 * with the stored modifier, state, composer and hm.a_2.f(49).
 */
package app.ui5;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateUpdater implements Function2 {
    public final f2.j_2 modifier;
    public final y1.h_2 state;

    public StateUpdater(final f2.j_2 modifier, final y1.h_2 state, int n) {
        this.modifier = modifier;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final q1.p_2 composer = (q1.p_2)o;
        ((Number)o2).intValue();
        final int f = hm.a_2.f(49);
        e1.i1_2.c(this.modifier, this.state, composer, f);
        return Unit.INSTANCE;
    }
}
