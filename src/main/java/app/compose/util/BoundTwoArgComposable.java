/*
 * Stores two arguments and a flags value for an h_2 target and replays content.d with them and the
 * composer passed to invoke.
 */
package app.compose.util;

import q80.w_2;

import app.compose.util.h_2;

public final class BoundTwoArgComposable implements f90.p_2 {
    public final h_2 content;
    public final Object arg1;
    public final Object arg2;
    public final int changedFlags;

    public BoundTwoArgComposable(h_2 content, Object arg1, Object arg2, int changedFlags) {
        this.content = content;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        q1.p_2 composer = (q1.p_2) p0;
        // The result of hm.a_2.f has bit 0 set, giving content.d an odd flags value every time.
        int newChangedFlags = hm.a_2.f(this.changedFlags) | 1;
        content.d(this.arg1, this.arg2, composer, newChangedFlags);
        return w_2.a;
    }
}
