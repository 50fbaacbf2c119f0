/*
 * Measures the child with constraints adjusted by c4.c_2.i using twice the padding. It reports a
 * size with b reduced by that amount and places through i_2 with the single padding.
 */
package app.callbacks3;

import app.callbacks3.i_2;
import app.callbacks3.k_2;

public final class ScrollXMeasureBlock implements f90.q_2 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        d3.a1_2 scope = (d3.a1_2) obj;
        d3.x0_2 measurable = (d3.x0_2) obj2;
        long constraints = ((c4.b_2) obj3).a;
        int padding = scope.q0(k_2.b);
        int doubled = padding * 2;
        d3.x1_2 placeable = measurable.b0(c4.c_2.i(0, doubled, constraints));
        // For example, if q0 yields 8, a child b of 100 is reported as 84, while a_5 passes
        // through unchanged.
        return scope.P(placeable.a_5, placeable.b - doubled, r80.w_2.a, new i_2(placeable, padding));
    }
}
