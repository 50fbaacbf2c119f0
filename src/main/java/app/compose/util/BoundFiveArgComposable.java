/*
 * Holds an h_2 target, three captured arguments and a flags value, and on invoke hands them with
 * the incoming composer to content.b, so the same call can be replayed with identical inputs.
 */
package app.compose.util;

import q80.w_2;

import app.compose.util.h_2;

public final class BoundFiveArgComposable implements f90.p_2 {
    public final h_2 content;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int changedFlags;

    public BoundFiveArgComposable(h_2 content, Object arg1, Object arg2, Object arg3, int changedFlags) {
        this.content = content;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        q1.p_2 composer = (q1.p_2) p0;
        // Bit 0 is set after hm.a_2.f runs, so content.b always gets an odd flags value.
        int newChangedFlags = hm.a_2.f(this.changedFlags) | 1;
        content.b(this.arg1, this.arg2, this.arg3, composer, newChangedFlags);
        return w_2.a;
    }
}
