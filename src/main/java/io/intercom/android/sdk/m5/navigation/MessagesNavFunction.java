/*
 * In variant 0, passes a v_2 to MessagesDestinationKt.c. Any other variant wraps an Integer
 * argument in a new j_2.
 */
package io.intercom.android.sdk.m5.navigation;

import a0.v_2;

import f90.l_2;

import app.ui.lambda.j_2;

public final class MessagesNavFunction implements l_2 {
    public final int variant;

    public MessagesNavFunction(int i) {
        this.variant = i;
    }

    @Override // f90.l_2
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return MessagesDestinationKt.c((v_2) obj);
            default:
                // The Integer cast lets null through unchanged.
                return new j_2((Integer) obj);
        }
    }
}
