/*
 * Calls n3.f0_2.l on the received n3.i0_2 with 12 plus a as a float, so an a of 4 gives 16.0.
 */
package m1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class bl_2 implements Function1 {
    public final int a;

    public bl_2(int a) {
        this.a = a;
    }

    @Override
    public final Object invoke(Object arg1) {
        n3.f0_2.l((n3.i0_2) arg1, (float) 12 + a);
        return Unit.INSTANCE;
    }
}
