package app.navigation.transitions;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.util.UiUtils;
import com.cymedor.android.features.startup.StartupViewModel;

import app.ui7.v1_2;
import app.ui7.w0_2;

/**
 * Navigation entry content. It shows the startup error message through an effect keyed on it, and
 * shows the app update dialog when the UI state asks for it.
 */
public final class StartupScreenContent implements f90.r_2 {
    public final StartupViewModel viewModel;

    public StartupScreenContent(StartupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object layoutScope, Object navEntry, Object composer, Object changed) {
        a0.r_2 scope = (a0.r_2) layoutScope;
        e9.y_2 entry = (e9.y_2) navEntry;
        q1.p_2 composer2 = (q1.p_2) composer;
        ((Integer) changed).getClass();
        scope.getClass();
        entry.getClass();
        Object o = composer2.D(AndroidCompositionLocals_androidKt.b_4);
        Context context = (Context) o;
        StartupViewModel viewModel = this.viewModel;
        v1_2 state = c7.b_2.a(viewModel.getUiState(), composer2);
        Object value = state.getValue();
        String message = ((StartupViewModel.UiState) value).errorMessage;
        // The non-short-circuit | makes all three checks run on every pass. The effect is rebuilt
        // when any of them changed or when nothing was stored yet.
        boolean needsEffect = (composer2.N(state) | composer2.B(context))
                | composer2.B(viewModel);
        Object next = composer2.z();
        if (needsEffect || next == q1.p_2.a_2.a) {
            next = new StartupEffect(state, context, viewModel, null);
            composer2.s(next);
        }
        w0_2.d((f90.p_2) next, message, composer2);
        Object stateValue = state.getValue();
        boolean showDialog = ((StartupViewModel.UiState) stateValue).showAppUpdateDialog;
        if (showDialog) {
            // Each branch passes its own key to O, and both end at the single I() call, so the
            // keys must stay distinct.
            composer2.O(1490579268);
            UiUtils.showAppUpdateDialog(context, composer2, 0);
        } else {
            composer2.O(1488414538);
        }
        composer2.I();
        return q80.w_2.a;
    }
}
