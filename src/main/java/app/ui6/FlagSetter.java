/*
 * Passes the argument, cast to n3.i0_2, and the stored boolean to n3.f0_2.h, then returns Unit.
 */
package app.ui6;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagSetter implements Function1 {
    public final boolean flag;

    public FlagSetter(boolean flag) {
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        boolean flag = this.flag;
        n3.f0_2.h((n3.i0_2) p1, flag);
        return Unit.INSTANCE;
    }
}
