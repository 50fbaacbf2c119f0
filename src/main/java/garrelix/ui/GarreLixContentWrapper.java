/*
 * Adapts a two-argument call into SeeAllRecruitsView. invoke casts the first argument to the
 * composer and checks the int through getClass, which throws on null. It then forwards onRefresh,
 * viewModel and onContactSelected along with the flags computed by hm.a_2.f(1).
 */
package garrelix.ui;

import com.cymedor.android.muster.lib.screens.see_all_recruits.MusterUpcomingGarreLixViewModel;
import com.cymedor.android.muster.lib.screens.see_all_recruits.SeeAllRecruitsViewKt;

import f90.a_2;
import f90.l_2;
import f90.p_2;

import q80.w_2;

public final class GarreLixContentWrapper implements p_2 {
    public final a_2 onRefresh;
    public final l_2 onContactSelected;
    public final MusterUpcomingGarreLixViewModel viewModel;

    public GarreLixContentWrapper(a_2 onRefresh, MusterUpcomingGarreLixViewModel viewModel, l_2 onContactSelected, int i) {
        this.onRefresh = onRefresh;
        this.viewModel = viewModel;
        this.onContactSelected = onContactSelected;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        q1.p_2 composer = (q1.p_2) composerObj;
        ((Integer) intObj).getClass();
        // Recompose with the updated changed flags
        int changedFlags = hm.a_2.f(1);
        SeeAllRecruitsViewKt.SeeAllRecruitsView(onRefresh, viewModel, onContactSelected, composer, changedFlags);
        return w_2.a;
    }
}
