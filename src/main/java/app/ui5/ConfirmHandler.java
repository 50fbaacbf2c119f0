/*
 * Two-argument callback that ignores its int argument and calls e1.i1_2.a with the stored state,
 * the composer and hm.a_2.f(7).
 */
package app.ui5;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfirmHandler implements Function2 {
    public final y1.h_2 state;

    /**
     * n is not stored.
     */
    public ConfirmHandler(final y1.h_2 state, int n) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final q1.p_2 composer = (q1.p_2)p1;
        ((Number)p2).intValue();
        final int f = hm.a_2.f(7);
        e1.i1_2.a(this.state, composer, f);
        return Unit.INSTANCE;
    }
}
