/*
 * Keeps a modifier, a y1.h_2 content and flags so that invoke can call a0_2.a again with them and
 * the composer it is given.
 */
package app.invite.compose;

import app.invite.compose.a0_2;

public final class InviteBlockPreview implements f90.p_2 {
    public final f2.j_2 modifier;
    public final y1.h_2 content;
    public final int changedFlags;

    public InviteBlockPreview(f2.j_2 modifier, y1.h_2 content, int changedFlags) {
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        q1.p_2 composer = (q1.p_2) p0;
        // Here bit 0 is set before hm.a_2.f runs, unlike the util wrappers that OR afterwards, so
        // the final low bit depends on a0_2.f's result.
        int newChangedFlags = hm.a_2.f(this.changedFlags | 1);
        a0_2.a(this.modifier, this.content, composer, newChangedFlags);
        return q80.w_2.a;
    }
}
