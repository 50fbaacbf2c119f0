/*
 * Renders an h1_2.c button with NoOpAction.secondaryButtonContent, whose click action is a
 * DeferredAction built from the fragment and the number 3. Each invoke reuses the object that z
 * returns. A new action is built and stored with s only when B returns true for the fragment or z
 * returns the a_2.a marker.
 */
package app.inbox;

import app.checkout.DeferredAction;

import com.cymedor.android.features.home.letterDashboard.LetterDashboardFragment;

import app.ui6.h1_2;

public final class SecondaryButtonLambda implements f90.p_2 {

    public final LetterDashboardFragment viewModelHolder;

    public SecondaryButtonLambda(LetterDashboardFragment viewModelHolder) {
        this.viewModelHolder = viewModelHolder;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        q1.p_2 keptComposer = (q1.p_2) composer;
        int flags = (Integer) changedFlags;
        // When r returns false, only H runs and no button is built.
        if (keptComposer.r(flags & 1, (flags & 3) != 2)) {
            LetterDashboardFragment holder = this.viewModelHolder;
            boolean holderChanged = keptComposer.B(holder);
            Object instance = keptComposer.z();
            if (holderChanged || instance == q1.p_2.a_2.a) {
                instance = new DeferredAction(holder, 3);
                keptComposer.s(instance);
            }
            h1_2.c((f90.a_2) instance, null, false, null, null, null, NoOpAction.secondaryButtonContent, keptComposer, 805306368, 510);
        } else {
            keptComposer.H();
        }
        return q80.w_2.a;
    }
}
