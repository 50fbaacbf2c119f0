/*
 * Callback that calls `LoaderRenderers.arrowIndicator` again with the captured `fraction` and
 * `startTime`. The Integer argument is unboxed but unused, and the mask passed on is always
 * `hm.a_2.f(1)`.
 */
package app.loader2;

import app.callbacks3.j1_2;

public final class ChipCallback implements f90.p_2 {

    public final j1_2 fraction;
    public final long startTime;

    public ChipCallback(j1_2 fraction, long startTime, int changed) {
        this.fraction = fraction;
        this.startTime = startTime;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).intValue();
        int changed = hm.a_2.f(1);
        LoaderRenderers.arrowIndicator(fraction, startTime, composer, changed);
        return q80.w_2.a;
    }
}
