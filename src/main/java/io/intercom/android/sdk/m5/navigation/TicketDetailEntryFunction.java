/*
 * Casts its argument to c1_2 and returns TicketDetailDestinationKt.g of it; other types throw
 * ClassCastException.
 */
package io.intercom.android.sdk.m5.navigation;

import app.navigation2.c1_2;

import f90.l_2;

public final class TicketDetailEntryFunction implements l_2 {
    @Override // f90.l_2
    public final Object invoke(Object obj) {
        return TicketDetailDestinationKt.g((c1_2) obj);
    }
}
