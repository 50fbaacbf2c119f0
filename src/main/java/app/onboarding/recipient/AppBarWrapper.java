/*
 * Draws sh_2.b with $appBarState and FormScreenSingletons.hostContent when composer.r accepts the
 * change bits, otherwise calls composer.H.
 */
package app.onboarding.recipient;

import app.ui6.sh_2;
import app.ui6.vh_2;

public final class AppBarWrapper implements f90.p_2 {
    public final vh_2 $appBarState;

    public AppBarWrapper(vh_2 appBarState) {
        this.$appBarState = appBarState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        int changed = (Integer) changedArg;
        // composer.r gets bit 0 of changed and whether its low two bits differ from 2; for example
        // changed = 2 passes false, changed = 3 passes true.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            sh_2.b(this.$appBarState, null, FormScreenSingletons.hostContent, composer, 384, 2);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
