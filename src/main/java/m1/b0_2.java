/*
 * Holds seven arguments for h0_2.b and two ints, h and i. When invoked with a p_2, it passes them
 * on and returns Unit.
 */
package m1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class b0_2 implements Function2 {
    public final y1.h_2 a;
    public final f2.j_2 b;
    public final Function2 c;
    public final Function3 d;
    public final float e;
    public final j0.o3_2 f;
    public final bm_2 g;
    public final int h;
    public final int i;

    public b0_2(y1.h_2 a, f2.j_2 b, Function2 c, Function3 d, float e, j0.o3_2 f, bm_2 g, int h, int i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        q1.p_2 composer = (q1.p_2) arg1;
        ((Integer) arg2).intValue();
        // Only h has its low bit set and goes through hm.a_2.f, so h of 4 becomes 5. i is passed
        // last, untouched.
        int changed = hm.a_2.f(h | 1);
        h0_2.b(a, b, c, d, e, f, g, composer, changed, i);
        return Unit.INSTANCE;
    }
}
