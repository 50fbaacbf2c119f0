/*
 * Draws a component bound to the captured scaffold state. invoke builds the value named colors
 * from s3_2.d, with d0_2.f in its fifth slot and 0L in the other long slots, then passes it with
 * scaffoldState to b5_2.b.
 */
package muster.recruit;

import app.ui6.b5_2;
import app.ui6.p3_2;
import app.ui6.s3_2;
import app.ui6.t5_2;
import app.ui6.w5_2;

import m2.d0_2;

import app.ui7.Composer;

import q80.Unit;

import f90.Function3;

public final class RecruitDividerContent implements Function3 {
    /**
     * Declared as t5_2 but filled from a w5_2 argument, so w5_2 must be assignable to t5_2.
     */
    public final t5_2 scaffoldState;

    public RecruitDividerContent(w5_2 scaffoldState) {
        this.scaffoldState = scaffoldState;
    }

    @Override
    public final Object invoke(Object $receiver, Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int changed = (Integer) $changed;
        // The receiver is only null-checked: a null receiver throws NullPointerException before
        // anything is drawn.
        $receiver.getClass();

        // Example: changed 16 gives 16 & 0x11 = 16, so the second argument is false; changed 0 or
        // 1 gives true. If composer.r returns false, only composer.H() runs.
        if (composer.r(changed & 1, (changed & 0x11) != 16)) {
            s3_2 defaults = s3_2.a;
            p3_2 colors = s3_2.d(
                    0L,
                    0L,
                    0L,
                    0L,
                    d0_2.f,
                    0L,
                    0L,
                    0L,
                    0L,
                    composer,
                    196608,
                    33521663);
            b5_2.b(
                    scaffoldState,
                    null,
                    null,
                    colors,
                    null,
                    null,
                    false,
                    null,
                    composer,
                    0,
                    246);
        } else {
            composer.H();
        }

        return Unit.INSTANCE;
    }
}
