/*
 * Passes the stored action to h1_2.c with the inverted enabled flag and
 * AnimationSpecs.secondarySpec, unless composer.r returns false, in which case composer.H is
 * called.
 */
package app.callbacks2;

import app.ui6.h1_2;

public final class ToggleContent implements f90.p_2 {

    public final f90.a_2 action;
    public final boolean enabled;

    public ToggleContent(boolean enabled, f90.a_2 action) {
        this.action = action;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        q1.p_2 composer = (q1.p_2) composerValue;
        int changedFlags = ((Integer) changedValue).intValue();

        if (composer.r(changedFlags & 1, (changedFlags & 3) != 2)) {
            // Enabled true passes false as h1_2.c's third argument, and enabled false passes true.
            boolean z = !enabled;

            h1_2.c(action, null, z, null, null, null, AnimationSpecs.secondarySpec, composer, 805306368, 506);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
