/*
 * Passes its argument, cast to n3.i0_2, to n3.f0_2.k and returns Unit; it holds no state.
 */
package app.ui6;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SystemBarStyler implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        n3.f0_2.k((n3.i0_2) p1);
        return Unit.INSTANCE;
    }
}
