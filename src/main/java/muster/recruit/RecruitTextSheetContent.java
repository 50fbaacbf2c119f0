/*
 * Forwards one row to DepLocationComponents.locationRow. The captured text, f2.j_2 value and
 * onDismiss go in the positions where RecruitAddressContent passes the address, modifier and
 * select callback. They are followed by the Composer, hm.a_2.f(3073) and the stored mode.
 */
package muster.recruit;

import f90.Function0;
import f90.Function2;

import app.ui7.Composer;

import q80.Unit;

public final class RecruitTextSheetContent implements Function2 {
    public final DepLocationComponents state;
    public final Function0 onDismiss;
    public final String text;
    public final f2.j_2 style;
    public final int mode;

    public RecruitTextSheetContent(DepLocationComponents state,
                                   Function0 onDismiss,
                                   String text,
                                   f2.j_2 style,
                                   int mask,
                                   int mode) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.text = text;
        this.style = style;
        // mode is kept and sent unchanged as locationRow's last argument.
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        changed.getClass();

        int mask = hm.a_2.f(3073);

        state.locationRow(text, style, onDismiss, (Composer) composer, mask, mode);

        return Unit.INSTANCE;
    }
}
