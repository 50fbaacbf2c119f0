/*
 * One-argument callback that unboxes its argument to an int and passes it with the stored
 * Graduation to updateGraduationWeek. It then sets the v1_2 state to null.
 */
package app.inbox;

import com.cymedor.android.common.login.model.Graduation;
import com.cymedor.android.features.home.letterDashboard.LetterDashboardScreenViewModel;

import f90.l_2;

import app.ui7.v1_2;

public final class GraduationWeekUpdater implements l_2 {

    public final LetterDashboardScreenViewModel viewModel;

    public final Graduation graduation;

    public final v1_2 weekState;

    public GraduationWeekUpdater(LetterDashboardScreenViewModel viewModel, Graduation graduation, v1_2 weekState) {
        this.viewModel = viewModel;
        this.graduation = graduation;
        this.weekState = weekState;
    }

    @Override
    public final Object invoke(Object week) {
        // A null or non-Integer argument throws here, before the view model or the state is
        // touched.
        int weekInt = (Integer) week;
        this.viewModel.updateGraduationWeek(this.graduation, weekInt);
        this.weekState.setValue(null);
        return q80.w_2.a;
    }
}
