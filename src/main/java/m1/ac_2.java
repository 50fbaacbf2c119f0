/*
 * Holds six arguments for lc_2.a. When invoked with a p_2, it passes them on with the constant
 * 196609 through hm.a_2.f as the last argument and returns Unit. The constructor's flags and the
 * Integer argument's value are not used.
 */
package m1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ac_2 implements Function2 {
    public final f2.j_2 a;
    public final long b;
    public final long c;
    public final float d;
    public final j0.o3_2 e;
    public final y1.h_2 f;

    public ac_2(f2.j_2 a, long b, long c, float d, j0.o3_2 e, y1.h_2 f, int flags) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        q1.p_2 composer = (q1.p_2) arg1;
        ((Integer) arg2).intValue();
        int changed = hm.a_2.f(196609);
        lc_2.a(a, b, c, d, e, f, composer, changed);
        return Unit.INSTANCE;
    }
}
