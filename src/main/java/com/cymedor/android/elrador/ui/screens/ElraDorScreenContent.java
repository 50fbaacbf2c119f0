/*
 * Captures every argument of ShareSquadInviteScreen.ShareInviteContent: the squad name and code,
 * two flags, the invite mode and five callbacks. On invoke it calls that method again, using the
 * first argument as the composer.
 */
package com.cymedor.android.elrador.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ElraDorScreenContent implements Function2 {
    /**
     * Stored exactly as given. Bit 0 is added only when invoke runs.
     */
    public final int $$changed;
    public final boolean $isOwner;
    public final Function0 $onBack;
    public final Function0 $onCopy;
    public final Function0 $onDismiss;
    public final Function0 $onInviteAction;
    public final Function0 $onShare;
    public final boolean $showInviteAction;
    public final String $squadCode;
    public final String $squadName;
    public final ShareSquadInviteMode $type;

    public ElraDorScreenContent(String $squadName, String $squadCode, boolean $showInviteAction, boolean $isOwner, ShareSquadInviteMode $type, Function0 $onShare, Function0 $onCopy, Function0 $onInviteAction, Function0 $onDismiss, Function0 $onBack, int $changed) {
        this.$squadName = $squadName;
        this.$squadCode = $squadCode;
        this.$showInviteAction = $showInviteAction;
        this.$isOwner = $isOwner;
        this.$type = $type;
        this.$onShare = $onShare;
        this.$onCopy = $onCopy;
        this.$onInviteAction = $onInviteAction;
        this.$onDismiss = $onDismiss;
        this.$onBack = $onBack;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        // Bit 0 is forced on before hm.a_2.f, so stored flags 6 arrive as 7. The second argument
        // of invoke is not read.
        int changed = hm.a_2.f($$changed | 1);
        ShareSquadInviteScreen.ShareInviteContent(this.$squadName, this.$squadCode, this.$showInviteAction, this.$isOwner, this.$type, this.$onShare, this.$onCopy, this.$onInviteAction, this.$onDismiss, this.$onBack, composer, changed);
        return Unit.INSTANCE;
    }
}
