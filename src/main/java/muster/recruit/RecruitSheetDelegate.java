/*
 * Forwards to DepLocationComponents.emptyLocation, using the captured onDismiss as that
 * component's callback and hm.a_2.f(49) as its mask. The changed argument is only null-checked and
 * never affects the call.
 */
package muster.recruit;

import f90.Function0;
import f90.Function2;

import app.ui7.Composer;

import q80.Unit;

public final class RecruitSheetDelegate implements Function2 {
    public final DepLocationComponents state;
    public final Function0 onDismiss;

    public RecruitSheetDelegate(DepLocationComponents state,
                                Function0 onDismiss,
                                int mask) {
        this.state = state;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        changed.getClass();
        int mask = hm.a_2.f(49);
        state.emptyLocation(
                onDismiss,
                (Composer) composer,
                mask
        );
        return Unit.INSTANCE;
    }
}
