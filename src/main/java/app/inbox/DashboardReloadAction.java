/*
 * A no-argument callback that clears a loading flag and asks the fragment's letter dashboard view
 * model to reload its items, returning Unit as Kotlin expects.
 */
package app.inbox;

import com.cymedor.android.features.home.letterDashboard.LetterDashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui7.v1_2;

public final class DashboardReloadAction implements Function0 {
    public final LetterDashboardFragment viewModel;
    public final v1_2 loading;

    public DashboardReloadAction(LetterDashboardFragment viewModel, v1_2 loading) {
        this.viewModel = viewModel;
        this.loading = loading;
    }

    @Override
    public final Object invoke() {
        this.loading.setValue(Boolean.FALSE);
        // The field named viewModel holds the fragment itself, and the view model is fetched from
        // it on every call.
        this.viewModel.getLetterDashboardViewModel().loadDashboardItems();
        return Unit.INSTANCE;
    }
}
