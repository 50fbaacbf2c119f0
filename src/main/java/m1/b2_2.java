/*
 * Holds ten arguments for i2_2.a. When invoked with a p_2, it passes them on with 1 through
 * hm.a_2.f as the last argument and returns Unit. The constructor's flags is not stored, and the
 * Integer argument's value is never read, though a null one throws on unboxing.
 */
package m1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class b2_2 implements Function2 {
    public final y1.h_2 a;
    public final q3.d2_2 b;
    public final long c;
    public final Function2 d;
    public final Function2 e;
    public final Function2 f;
    public final long g;
    public final long h;
    public final float i;
    public final j0.r2_2 j;

    public b2_2(y1.h_2 a, q3.d2_2 b, long c, Function2 d, Function2 e, Function2 f, long g, long h, float i, j0.r2_2 j,
            int flags) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        q1.p_2 composer = (q1.p_2) arg1;
        ((Integer) arg2).intValue();
        int changed = hm.a_2.f(1);
        i2_2.a(a, b, c, d, e, f, g, h, i, j, composer, changed);
        return Unit.INSTANCE;
    }
}
