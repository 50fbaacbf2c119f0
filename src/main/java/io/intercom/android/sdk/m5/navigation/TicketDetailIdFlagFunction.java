/*
 * Takes a String and a Boolean and returns TicketDetailDestinationKt.f of them; arguments of other
 * types throw ClassCastException.
 */
package io.intercom.android.sdk.m5.navigation;

import f90.p_2;

public final class TicketDetailIdFlagFunction implements p_2 {
    @Override // f90.p_2
    public final Object invoke(Object obj, Object obj2) {
        return TicketDetailDestinationKt.f((String) obj, (Boolean) obj2);
    }
}
