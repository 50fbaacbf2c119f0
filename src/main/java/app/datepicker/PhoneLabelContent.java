/*
 * Two composable lambdas chosen by variant: 0 emits nothing, and any other value draws the literal
 * text "Phone number" through uj_2.b.
 */
package app.datepicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui6.uj_2;

public final class PhoneLabelContent implements Function2 {
    public final int variant;

    public PhoneLabelContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    q1.p_2 composer = (q1.p_2) obj;
                    int changed = (Integer) obj2;
                    // Both branches call H when r returns false; variant 0 emits nothing even when
                    // r returns true.
                    if (!composer.r(changed & 1, (changed & 3) != 2)) {
                        composer.H();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    q1.p_2 composer = (q1.p_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        // The label is a literal in the code rather than a string resource, so it
                        // is the same in every locale.
                        uj_2.b("Phone number", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 262142);
                    } else {
                        composer.H();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
