/*
 * Casts its argument to v_2 and returns TicketsDestinationKt.c of it.
 */
package io.intercom.android.sdk.m5.navigation;

import a0.v_2;

import f90.l_2;

public final class TicketsExitFunction implements l_2 {
    @Override // f90.l_2
    public final Object invoke(Object obj) {
        return TicketsDestinationKt.c((v_2) obj);
    }
}
