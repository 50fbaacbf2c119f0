/*
 * Captures one argument and a flags value for an h_2 target, and on invoke calls content.e with
 * them and the composer it receives.
 */
package app.compose.util;

import q80.w_2;

import app.compose.util.h_2;

public final class BoundOneArgComposable implements f90.p_2 {
    public final h_2 content;
    public final Object arg;
    public final int changedFlags;

    public BoundOneArgComposable(h_2 content, Object arg, int changedFlags) {
        this.content = content;
        this.arg = arg;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        q1.p_2 composer = (q1.p_2) p0;
        // ORing 1 after hm.a_2.f makes the passed flags odd whatever the stored value.
        int newChangedFlags = hm.a_2.f(this.changedFlags) | 1;
        content.e(this.arg, composer, newChangedFlags);
        return w_2.a;
    }
}
