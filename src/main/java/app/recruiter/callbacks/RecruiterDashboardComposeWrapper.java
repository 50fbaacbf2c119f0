/*
 * Renders the recruiter dashboard on each invoke. It forwards the captured view model, navigator,
 * selection and dismiss callbacks and the showDialog flag, together with the supplied composer, to
 * RecruiterDashboardContent.
 */
package app.recruiter.callbacks;

import app.attribution.AppNavigator;

import com.cymedor.android.muster.lib.screens.dashboard.recruiter.MusterRecruiterDashboardViewModel;
import com.cymedor.android.muster.lib.screens.dashboard.recruiter.RecruiterDashboardContentKt;

import f90.a_2;
import f90.l_2;
import f90.p_2;

import q80.w_2;

public final class RecruiterDashboardComposeWrapper implements p_2 {

    public final AppNavigator navigator;
    public final a_2 onDismiss;
    public final l_2 onSelect;
    /**
     * Fixed at construction, so a different dialog visibility needs a new wrapper instance rather
     * than a change to this one.
     */
    public final boolean showDialog;
    public final MusterRecruiterDashboardViewModel viewModel;

    public RecruiterDashboardComposeWrapper(MusterRecruiterDashboardViewModel musterRecruiterDashboardViewModel, AppNavigator appNavigator, l_2 onSelect, a_2 onDismiss, boolean z, int flags) {
        this.viewModel = musterRecruiterDashboardViewModel;
        this.navigator = appNavigator;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.showDialog = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Number) obj2).intValue();
        int changed = hm.a_2.f(1);
        RecruiterDashboardContentKt.RecruiterDashboardContent(this.viewModel, this.navigator, this.onSelect, this.onDismiss, this.showDialog, composer, changed);
        return w_2.a;
    }
}
