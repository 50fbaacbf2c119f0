/*
 * Click action that sets the v1_2 state to false and then calls onComposeFabClick on the fragment.
 */
package app.inbox;

import com.cymedor.android.features.home.letterDashboard.LetterDashboardFragment;

import app.ui7.v1_2;

public final class DismissAction implements f90.a_2 {
    public final LetterDashboardFragment viewModelHolder;
    public final v1_2 flagState;

    public DismissAction(LetterDashboardFragment viewModelHolder, v1_2 flagState) {
        this.viewModelHolder = viewModelHolder;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        // This runs before the fragment call, so the state is already false even if that call
        // throws.
        this.flagState.setValue(Boolean.FALSE);
        this.viewModelHolder.onComposeFabClick();
        return q80.w_2.a;
    }
}
