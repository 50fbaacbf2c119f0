/*
 * Captures a request status, a flag, seven actions and two value callbacks. On invoke it forwards
 * all of them unchanged, in constructor order, to SquadDetailContentKt.SquadDetailContent along
 * with the q1.p_2 first argument.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.common.data.network.NetRequestStatus;

public final class SquadMessageLambda implements f90.p_2 {
    public final NetRequestStatus status;
    public final boolean flag;
    public final f90.a_2 firstAction;
    public final f90.a_2 secondAction;
    public final f90.a_2 thirdAction;
    public final f90.a_2 fourthAction;
    public final f90.a_2 fifthAction;
    public final f90.a_2 sixthAction;
    public final f90.a_2 seventhAction;
    public final f90.l_2 firstCallback;
    public final f90.l_2 secondCallback;

    /**
     * The trailing changed int is not stored, so it has no effect on what invoke passes along.
     */
    public SquadMessageLambda(NetRequestStatus status, boolean flag, f90.a_2 firstAction, f90.a_2 secondAction,
                              f90.a_2 thirdAction, f90.a_2 fourthAction, f90.a_2 fifthAction, f90.a_2 sixthAction,
                              f90.a_2 seventhAction, f90.l_2 firstCallback, f90.l_2 secondCallback, int changed) {
        this.status = status;
        this.flag = flag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        // The flags come from hm.a_2.f on a fixed literal, so every invoke passes the same value
        // whatever its second argument holds.
        int flags = hm.a_2.f(100862977);
        SquadDetailContentKt.SquadDetailContent(status, flag, firstAction, secondAction, thirdAction, fourthAction,
                fifthAction, sixthAction, seventhAction, firstCallback, secondCallback, composer, flags);
        return q80.w_2.a;
    }
}
