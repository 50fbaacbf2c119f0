/*
 * Calls n3.f0_2.l on the received n3.i0_2 with a plus 1 as a float, so an a of 2 gives 3.0.
 */
package m1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class al_2 implements Function1 {
    public final int a;

    public al_2(int a) {
        this.a = a;
    }

    @Override
    public final Object invoke(Object arg1) {
        n3.f0_2.l((n3.i0_2) arg1, a + 1.0F);
        return Unit.INSTANCE;
    }
}
