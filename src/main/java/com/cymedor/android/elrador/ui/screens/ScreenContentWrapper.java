/*
 * Stores the content state, enabled flag, request status and the retry, item-click and dismiss
 * callbacks at construction, then forwards all six with the supplied composer on each invoke.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.common.data.network.NetRequestStatus;

/**
 * Re-calls ElraDorMembersList with the captured arguments. The changed flags given to invoke
 * are read but not used.
 */
public final class ScreenContentWrapper implements f90.p_2 {

    public final gc0.b1_2 contentState;

    public final boolean enabled;

    public final NetRequestStatus requestStatus;

    public final f90.a_2 onRetry;

    public final f90.l_2 onItemClick;

    public final f90.l_2 onDismiss;

    /**
     * The changed argument is accepted but not stored, so it has no effect on later calls.
     */
    public ScreenContentWrapper(gc0.b1_2 contentState, boolean enabled, NetRequestStatus requestStatus, f90.a_2 onRetry, f90.l_2 onItemClick, f90.l_2 onDismiss, int changed) {
        this.contentState = contentState;
        this.enabled = enabled;
        this.requestStatus = requestStatus;
        this.onRetry = onRetry;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        ((Number) changedArg).intValue();
        // The fixed value 3073 is passed through hm.a_2.f, so the flags ElraDorMembersList
        // receives are the same on every invoke, whatever invoke was given.
        int updatedFlags = hm.a_2.f(3073);
        ElraDorMemberComposables.ElraDorMembersList(this.contentState, this.enabled, this.requestStatus, this.onRetry, this.onItemClick, this.onDismiss, composer, updatedFlags);
        return q80.w_2.a;
    }
}
