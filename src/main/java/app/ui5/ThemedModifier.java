/*
 * Three-argument callback that reads a long from the e1.d5_2 provided for e1.f5_2.a. It returns
 * the modifier extended through j2.l_2.b with a remembered DrawSizeHandler.
 */
package app.ui5;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ThemedModifier implements Function3 {
    public final Function0 action;
    public final boolean enabled;

    public ThemedModifier(final boolean enabled, final Function0 action) {
        this.action = action;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final f2.j_2 modifier = (f2.j_2)o;
        final q1.p_2 composer = (q1.p_2)o2;
        ((Number)o3).intValue();
        composer.O(-196777734);
        final long a = ((e1.d5_2)composer.D(e1.f5_2.a)).a;
        final boolean b = composer.f(a);
        final Function0 action = this.action;
        // The checks are joined with | rather than ||, so composer.f, composer.N and composer.a
        // are all called on every pass; with ||, the later calls would be skipped once one
        // returned true.
        final boolean b2 = b | composer.N(action);
        final boolean enabled = this.enabled;
        final boolean b3 = b2 | composer.a(enabled);
        Object z = composer.z();
        if (b3 || z == q1.p_2.a_2.a) {
            z = new DrawSizeHandler(a, action, enabled);
            composer.s(z);
        }
        final Function1 function1 = (Function1)z;
        final f2.j_2 result = j2.l_2.b(modifier, function1);
        composer.I();
        return result;
    }
}
