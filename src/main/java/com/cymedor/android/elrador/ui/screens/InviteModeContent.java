/*
 * Stores an invite mode, a dismiss callback and an invite-action flag, and on invoke renders
 * ShareSquadInviteScreen.ShareLinkSection with them.
 */
package com.cymedor.android.elrador.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InviteModeContent implements Function2 {
    public final ShareSquadInviteMode $inviteMode;
    public final Function0 $onDismiss;
    public final boolean $showInviteAction;
    /**
     * Holds change flags, not a receiver. invoke ORs in bit 0 before hm.a_2.f, so 2 is passed on
     * as 3.
     */
    public final int $receiver;

    public InviteModeContent(ShareSquadInviteMode shareSquadInviteMode, Function0 function0, boolean object, int n) {
        $inviteMode = shareSquadInviteMode;
        $onDismiss = function0;
        $showInviteAction = object;
        $receiver = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        q1.p_2 composer = (q1.p_2) object;
        int changed = hm.a_2.f(this.$receiver | 1);
        ShareSquadInviteScreen.ShareLinkSection(this.$inviteMode, this.$onDismiss, this.$showInviteAction, composer, changed);
        return Unit.INSTANCE;
    }
}
