/*
 * Emits an 8-wide spacer from Spacers, or calls H() instead when the flag test fails.
 */
package app.letter.ui2;

import app.ui8.Spacers;

public final class BottomSpacerContent implements f90.q_2 {

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        q1.p_2 composer = (q1.p_2) composerObj;
        int changed = (Integer) changedObj;
        // Example: changed = 16 gives 16 & 0x11 = 16, so the test is false; changed = 0 or 17
        // passes it.
        if (composer.r(changed & 1, (changed & 0x11) != 16)) {
            Spacers.instance.Spacer_Width(8, composer, 6);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }

}
