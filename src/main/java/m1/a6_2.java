package m1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * When invoked, calls a.a with the stored nc_2, the received p_2 and 1 passed through hm.a_2.f.
 * The constructor's flags is dropped and the Integer's value is unused.
 */
public final class a6_2 implements Function2 {
    public final b6_2 a;
    public final nc_2 b;

    public a6_2(b6_2 a, nc_2 b, int flags) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        q1.p_2 composer = (q1.p_2) arg1;
        ((Integer) arg2).intValue();
        int changed = hm.a_2.f(1);
        a.a(b, composer, changed);
        return Unit.INSTANCE;
    }
}
