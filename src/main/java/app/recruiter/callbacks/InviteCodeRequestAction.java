/*
 * Supplies the recruiter's invite link to onInviteCode. It reuses the response already held in
 * recruiterState when there is one, and otherwise asks the view model for a link and passes it on
 * through a ResponseConsumerLambda of kind 0.
 */
package app.recruiter.callbacks;

import com.cymedor.android.muster.lib.models.response.MusterMagicLinkResponse;
import com.cymedor.android.muster.lib.screens.dashboard.recruiter.MusterRecruiterDashboardViewModel;

import f90.a_2;
import f90.l_2;

import q80.w_2;

public final class InviteCodeRequestAction implements a_2 {

    public final l_2 onInviteCode;
    public final MusterRecruiterDashboardViewModel.RecruiterState recruiterState;
    public final MusterRecruiterDashboardViewModel viewModel;

    public InviteCodeRequestAction(MusterRecruiterDashboardViewModel.RecruiterState recruiterState, l_2 onInviteCode, MusterRecruiterDashboardViewModel musterRecruiterDashboardViewModel) {
        this.recruiterState = recruiterState;
        this.onInviteCode = onInviteCode;
        this.viewModel = musterRecruiterDashboardViewModel;
    }

    @Override
    public final Object invoke() {
        MusterMagicLinkResponse musterMagicLinkResponse = this.recruiterState.getMusterMagicLinkResponse();
        MusterRecruiterDashboardViewModel musterRecruiterDashboardViewModel = this.viewModel;
        l_2 onInviteCode = this.onInviteCode;
        // The state is read once for each invoke, so a response cached after this call is seen
        // only on the next invoke. When a response is present, the callback runs directly inside
        // this call.
        if (musterMagicLinkResponse != null) {
            onInviteCode.invoke(musterMagicLinkResponse);
        } else {
            // No cached link yet: request one and hand it on when it arrives.
            musterRecruiterDashboardViewModel.getMusterInviteCode(new ResponseConsumerLambda(onInviteCode, 0));
        }
        // Returns the shared w_2.a value whichever branch ran, so the caller learns nothing about
        // the link from the return value.
        return w_2.a;
    }
}
