/*
 * Holds no state; each invoke returns the result of RecruitDashboardState.create(), so it fits
 * wherever a no-argument factory is expected.
 */
package muster.recruit;

import com.cymedor.android.muster.lib.screens.dashboard.recruit.MusterRecruitDashboardViewModel;

import f90.Function0;

public final class RecruitStateProvider implements Function0 {
    @Override
    public final Object invoke() {
        return MusterRecruitDashboardViewModel.RecruitDashboardState.create();
    }
}
