/*
 * Renders an h1_2.c button whose click action is a DashboardReloadAction built from the fragment
 * and the v1_2 state. On each invoke it reuses the object that z on the q1.p_2 returns. It builds
 * and stores a new action with s only when B returns true for the fragment or z yields the a_2.a
 * marker.
 */
package app.inbox;

import com.cymedor.android.features.home.letterDashboard.LetterDashboardFragment;

import app.ui6.h1_2;

import app.ui7.v1_2;

// Icon button whose click runs DashboardReloadAction
public final class ActionButtonLambda implements f90.p_2 {

    public final LetterDashboardFragment viewModelHolder;

    public final v1_2 enabledState;

    public ActionButtonLambda(LetterDashboardFragment viewModelHolder, v1_2 enabledState) {
        this.viewModelHolder = viewModelHolder;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        q1.p_2 keptComposer = (q1.p_2) composer;
        int flags = (Integer) changedFlags;
        // For example, flags 2 makes the second test false, while flags 0 or 3 make it true; when
        // r returns false only H runs.
        if (keptComposer.r(flags & 1, (flags & 3) != 2)) {
            LetterDashboardFragment holder = this.viewModelHolder;
            boolean holderChanged = keptComposer.B(holder);
            Object instance = keptComposer.z();
            if (holderChanged || instance == q1.p_2.a_2.a) {
                instance = new DashboardReloadAction(holder, this.enabledState);
                keptComposer.s(instance);
            }
            h1_2.c((f90.a_2) instance, null, false, null, null, null, NoOpAction.actionButtonContent, keptComposer, 805306368, 510);
        } else {
            keptComposer.H();
        }
        return q80.w_2.a;
    }
}
