/*
 * Binds an invite code, a label and an f90.a_2 callback with stored flags, so
 * InviteCodeCardKt.inviteCodeCard can be called again with the composer it is given.
 */
package app.invite.screen;

import q80.w_2;

public final class InviteCodeCardWrapper implements f90.p_2 {
    public final String inviteCode;
    public final String inviteLabel;
    public final f90.a_2 content;
    public final int changedFlags;

    public InviteCodeCardWrapper(String inviteCode, String inviteLabel, f90.a_2 content, int changedFlags) {
        this.inviteCode = inviteCode;
        this.inviteLabel = inviteLabel;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        q1.p_2 composer = (q1.p_2) p0;
        // Bit 0 is set before hm.a_2.f transforms the flags.
        int newChangedFlags = hm.a_2.f(this.changedFlags | 1);
        InviteCodeCardKt.inviteCodeCard(this.inviteCode, this.inviteLabel, this.content, composer, newChangedFlags);
        return w_2.a;
    }
}
