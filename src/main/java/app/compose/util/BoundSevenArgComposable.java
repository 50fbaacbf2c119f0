/*
 * Binds five captured arguments, the second typed Boolean, plus flags to an h_2 target, and each
 * invoke forwards them in stored order with the received composer to content.a.
 */
package app.compose.util;

import q80.w_2;

import app.compose.util.h_2;

public final class BoundSevenArgComposable implements f90.p_2 {
    public final h_2 content;
    public final Object arg1;
    public final Boolean arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final int changedFlags;

    public BoundSevenArgComposable(h_2 content, Object arg1, Boolean arg2, Object arg3, Object arg4, Object arg5, int changedFlags) {
        this.content = content;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        q1.p_2 composer = (q1.p_2) p0;
        // Bit 0 is forced on after the hm.a_2.f transform, so the flags reaching content.a are
        // always odd.
        int newChangedFlags = hm.a_2.f(this.changedFlags) | 1;
        content.a(this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, composer, newChangedFlags);
        return w_2.a;
    }
}
