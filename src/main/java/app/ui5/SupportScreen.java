/*
 * Two-argument callback. When composer.r returns true, it passes config and a y1.i_2.c wrapper
 * around a new e1.v0_2, built from config, route and state, to st_2.b; otherwise it calls
 * composer.H.
 */
package app.ui5;

import com.google.android.recaptcha.internal.st_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SupportScreen implements Function2 {
    public final e1.c3_2 config;
    public final e1.r3_2 route;
    public final y1.h_2 state;

    public SupportScreen(final e1.c3_2 config, final e1.r3_2 route, final y1.h_2 state) {
        this.config = config;
        this.route = route;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final q1.p_2 composer = (q1.p_2)o;
        final int intValue = ((Number)o2).intValue();
        if (composer.r(intValue & 0x1, (intValue & 0x3) != 0x2)) {
            final e1.c3_2 config = this.config;
            final e1.r3_2 route = this.route;
            final y1.h_2 state = this.state;
            // A new e1.v0_2 is built on every pass through this branch; -284825865 and 48 are
            // passed on unchanged.
            st_2.b(config, y1.i_2.c(-284825865, new e1.v0_2(config, route, state), composer), composer, 48);
        }
        else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
