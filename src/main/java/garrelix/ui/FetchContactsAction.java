/*
 * Starts a contact reload. invoke first sets loadingState to TRUE, then calls
 * fetchUpcomingShipDateContacts with a ScreenActionProvider that wraps that same state holder with
 * the argument 6, so the flag is raised before the fetch begins.
 */
package garrelix.ui;

import com.cymedor.android.muster.lib.screens.see_all_recruits.MusterUpcomingGarreLixViewModel;
import com.cymedor.android.elrador.ui.screens.ScreenActionProvider;

import f90.a_2;

import app.ui7.v1_2;

import q80.w_2;

public final class FetchContactsAction implements a_2 {
    public final v1_2 loadingState;
    public final MusterUpcomingGarreLixViewModel viewModel;

    public FetchContactsAction(v1_2 closeSheetState, MusterUpcomingGarreLixViewModel mViewModel) {
        loadingState = closeSheetState;
        viewModel = mViewModel;
    }

    @Override
    public final Object invoke() {
        Boolean bool = Boolean.TRUE;
        v1_2 state = loadingState;
        state.setValue(bool);
        ScreenActionProvider actionProviderWrap = new ScreenActionProvider(state, 6);
        viewModel.fetchUpcomingShipDateContacts(actionProviderWrap);
        return w_2.a;
    }
}
