/*
 * Measures the child with constraints adjusted by c4.c_2.i using twice the padding on the first
 * slot. It reports a size with a_5 reduced by that amount and places through j_2.
 */
package app.callbacks3;

import app.callbacks3.j_2;
import app.callbacks3.k_2;

public final class ScrollYMeasureBlock implements f90.q_2 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        d3.a1_2 scope = (d3.a1_2) obj;
        d3.x0_2 measurable = (d3.x0_2) obj2;
        long constraints = ((c4.b_2) obj3).a;
        int padding = scope.q0(k_2.a);
        int doubled = padding * 2;
        d3.x1_2 placeable = measurable.b0(c4.c_2.i(doubled, 0, constraints));
        // For example, if q0 yields 8, a child a_5 of 100 is reported as 84, while b passes
        // through unchanged.
        return scope.P(placeable.a_5 - doubled, placeable.b, r80.w_2.a, new j_2(placeable, padding));
    }
}
