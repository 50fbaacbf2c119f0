/*
 * Serves three unrelated callbacks, picked by variant. It passes a v_2 to
 * TicketDetailDestinationKt.d, passes a MusterMagicLinkResponse to
 * MusterRecruiterDashboardViewModel.discardInviteCode, or calls a on an i0_2 receiver with key
 * b0_2.A.
 */
package io.intercom.android.sdk.m5.navigation;

import a0.v_2;

import com.cymedor.android.muster.lib.models.response.MusterMagicLinkResponse;
import com.cymedor.android.muster.lib.screens.dashboard.recruiter.MusterRecruiterDashboardViewModel;

import f90.l_2;

import app.comparators.b0_2;
import app.comparators.h0_2;
import app.comparators.i0_2;

import q80.w_2;

public final class NavActionDispatcher implements l_2 {
    public final int variant;

    public NavActionDispatcher(int i) {
        this.variant = i;
    }

    @Override // f90.l_2
    public final Object invoke(Object obj) {
        // It is fetched before the switch so the default case can pass it to the receiver and also
        // return it.
        w_2 unit = w_2.a;
        switch (this.variant) {
            case 0:
                return TicketDetailDestinationKt.d((v_2) obj);
            case 1:
                return MusterRecruiterDashboardViewModel.discardInviteCode((MusterMagicLinkResponse) obj);
            // Every variant other than 0 and 1, negative ones included, lands here.
            default:
                i0_2 receiver = (i0_2) obj;
                h0_2 key = b0_2.A;
                receiver.a(key, unit);
                return unit;
        }
    }
}
