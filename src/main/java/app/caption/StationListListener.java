/*
 * Reacts to each SelectRecruitingStationViewModel state by updating the fragment's observed fields
 * or by leaving the screen. Loading and Idle drive the isLoading flag that ContentLambda reads,
 * and Fetched replaces the recruitingStations list. Submitted returns a result and then either
 * moves to the MEPS location screen or finishes the host activity.
 */
package app.caption;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.cymedor.android.R;
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar;
import com.cymedor.android.feature_onboarding.rest.response.DepRecruitingStationResponse;
import com.cymedor.android.feature_onboarding.ui.select_recruiting_station.SelectRecruitingStationFragment;
import com.cymedor.android.feature_onboarding.ui.select_recruiting_station.viewmodel.SelectRecruitingStationViewModel;

import app.navigation2.NavController;
import app.navigation2.t0_2;

import f90.Function1;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.ui7.x3_2;

import q80.Unit;

public final class StationListListener implements Function1 {
    public final SelectRecruitingStationFragment fragment;

    public StationListListener(SelectRecruitingStationFragment selectRecruitingStationFragment) {
        this.fragment = selectRecruitingStationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SelectRecruitingStationFragment selectRecruitingStationFragment = this.fragment;
        x3_2 loadingState = selectRecruitingStationFragment.isLoading;
        SelectRecruitingStationViewModel.State state = (SelectRecruitingStationViewModel.State) obj;
        state.getClass();
        if (state instanceof SelectRecruitingStationViewModel.State.Loading) {
            loadingState.setValue(((SelectRecruitingStationViewModel.State.Loading) state).isLoading);
        } else if (state instanceof SelectRecruitingStationViewModel.State.Idle) {
            loadingState.setValue(Boolean.FALSE);
            // getView is null when the fragment has no view, for example after its view was
            // destroyed; the error message is then dropped and only the loading flag is cleared.
            View view = selectRecruitingStationFragment.getView();
            if (view != null) {
                CymedorSnackbar.SnackbarFactory factory = CymedorSnackbar.Factory;
                String message = selectRecruitingStationFragment.getString(R.string.generic_error);
                message.getClass();
                factory.getClass();
                BaseTransientBottomBar bar = CymedorSnackbar.SnackbarFactory.createWarning(view, message);
                if (bar != null) {
                    bar.g();
                }
            }
        } else if (state instanceof SelectRecruitingStationViewModel.State.Fetched) {
            List<DepRecruitingStationResponse> stations = ((SelectRecruitingStationViewModel.State.Fetched) state).stations;
            selectRecruitingStationFragment.recruitingStations.setValue(stations);
        } else {
            // Any state outside the four handled subtypes returns null instead of Unit.
            if (!(state instanceof SelectRecruitingStationViewModel.State.Submitted)) {
                gc.m.b();
                return null;
            }
            // -1 is Activity.RESULT_OK, so the launching screen sees success in both branches that
            // follow.
            selectRecruitingStationFragment.requireActivity().setResult(-1);
            NavController navController = i9.c_2.a(selectRecruitingStationFragment);
            // Look for the MEPS location screen in the back stack
            Iterator<t0_2> iterator = navController.b.k().iterator();
            t0_2 entry;
            // The do-while leaves entry null only when the iterator runs out: for a back stack of
            // start, selectMepsLocation and selectRecruitingStation, the second entry matches and
            // the loop stops there.
            do {
                if (!iterator.hasNext()) {
                    entry = null;
                    break;
                }
                entry = iterator.next();
            } while (entry.b.e != R.id.selectMepsLocationFragment);
            // When a MEPS screen is already on the stack, the action navigates there with an empty
            // argument bundle; when there is none, the flow ends by finishing the activity.
            if (entry != null) {
                navController.d(R.id.action_selectRecruitingStationFragment_to_selectMepsLocationFragment, f5.f_2.a(Arrays.copyOf(new q80.j_2[0], 0)));
            } else {
                selectRecruitingStationFragment.requireActivity().finish();
            }
        }
        return Unit.a;
    }
}
