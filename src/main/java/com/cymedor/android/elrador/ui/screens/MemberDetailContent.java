/*
 * Two-argument wrapper that calls ElraDorScreens2.SquadListContent with the request status,
 * content, retry and dismiss values captured when it was built.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.common.data.network.NetRequestStatus;

public final class MemberDetailContent implements f90.p_2 {
    public final NetRequestStatus requestStatus;
    public final f90.p_2 content;
    public final f90.a_2 onRetry;
    public final f90.a_2 onDismiss;
    public final int changedFlags;

    public MemberDetailContent(NetRequestStatus requestStatus, f90.p_2 content, f90.a_2 onRetry, f90.a_2 onDismiss, int changedFlags) {
        this.requestStatus = requestStatus;
        this.content = content;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // The flags come from the stored changedFlags with bit 1 set before hm.a_2.f is applied;
        // for example, changedFlags 6 becomes 7.
        int updateChangedFlags = hm.a_2.f(this.changedFlags | 1);
        ElraDorScreens2.SquadListContent(this.requestStatus, this.content, this.onRetry, this.onDismiss, composer, updateChangedFlags);
        return q80.w_2.a;
    }
}
