/*
 * Holds a navigation controller and a boolean. For each String it receives, it calls
 * TicketsDestinationKt$ticketsDestination$7.b with the flag, the controller and that string, in
 * that order, and returns the result.
 */
package io.intercom.android.sdk.m5.navigation;

import app.navigation2.z0_2;

import f90.l_2;

public final class TicketsDeepLinkFunction implements l_2 {
    public final z0_2 navController;
    public final boolean flag;

    public TicketsDeepLinkFunction(z0_2 navController, boolean flag) {
        this.flag = flag;
        this.navController = navController;
    }

    @Override // f90.l_2
    public final Object invoke(Object it) {
        z0_2 navController = this.navController;
        boolean flag = this.flag;
        return TicketsDestinationKt$ticketsDestination$7.b(flag, navController, (String) it);
    }
}
