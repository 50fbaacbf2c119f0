/*
 * In variant 0, passes a v_2 to TicketDetailDestinationKt.h. Any other variant passes a u1_2 to
 * TextInputPillKt.g. Either result is returned unchanged.
 */
package io.intercom.android.sdk.m5.navigation;

import a0.v_2;

import f90.l_2;

import io.intercom.android.sdk.survey.ui.questiontype.text.TextInputPillKt;

import app.ui.lambdas.u1_2;

public final class TicketDetailOrTextInputFunction implements l_2 {
    /**
     * Fixed at construction. Only 0 reaches the ticket detail case.
     */
    public final int variant;

    public TicketDetailOrTextInputFunction(int i) {
        this.variant = i;
    }

    @Override // f90.l_2
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return TicketDetailDestinationKt.h((v_2) obj);
            default:
                return TextInputPillKt.g((u1_2) obj);
        }
    }
}
