/*
 * Lambda that ignores its first argument and, when composer.r allows it, emits a spacer of height
 * 16; otherwise only composer.H() runs.
 */
package app.compose.screens3;

import app.ui8.Spacers;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Ignores its first argument and emits only SpacerHeight(16).
 */
public final class ErrorBannerPlaceholder implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        q1.p_2 composer = (q1.p_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        // False only when bit 16 is set and bit 1 is clear, for example 16.
        if (!composer.r(intValue & 1, (intValue & 17) != 16)) {
            composer.H();
        } else {
            Spacers.INSTANCE.SpacerHeight(16, composer, 6);
        }
        return Unit.INSTANCE;
    }

}
