/*
 * Binds a modifier, content and flags and on invoke calls a0_2.b with them and the supplied
 * composer.
 */
package app.invite.compose;

import app.invite.compose.a0_2;

public final class InviteBlockRenderer implements f90.p_2 {
    public final f2.j_2 modifier;
    public final y1.h_2 content;
    public final int changedFlags;

    public InviteBlockRenderer(f2.j_2 modifier, y1.h_2 content, int changedFlags) {
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        q1.p_2 composer = (q1.p_2) p0;
        // The stored flags get bit 0 set first and are then passed through hm.a_2.f.
        int newChangedFlags = hm.a_2.f(this.changedFlags | 1);
        a0_2.b(this.modifier, this.content, composer, newChangedFlags);
        return q80.w_2.a;
    }
}
