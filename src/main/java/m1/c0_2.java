/*
 * Holds nine arguments for h0_2.a and the masks j and k. When invoked with a p_2, it passes them
 * all on with that p_2 and returns Unit.
 */
package m1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class c0_2 implements Function2 {
    public final f2.j_2 a;
    public final y1.h_2 b;
    public final q3.d2_2 c;
    public final q3.d2_2 d;
    public final Function2 e;
    public final Function3 f;
    public final float g;
    public final j0.o3_2 h;
    public final bm_2 i;
    public final int j;
    public final int k;

    public c0_2(f2.j_2 a, y1.h_2 b, q3.d2_2 c, q3.d2_2 d, Function2 e, Function3 f, float g, j0.o3_2 h, bm_2 i, int j,
            int k) {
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
        this.k = k;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        q1.p_2 composer = (q1.p_2) arg1;
        ((Integer) arg2).intValue();
        // j has its low bit forced on, so j of 2 becomes 3, while k goes in unchanged; both pass
        // through hm.a_2.f after the p_2. The Integer argument's value is unused.
        int changed = hm.a_2.f(j | 1);
        int changed1 = hm.a_2.f(k);
        h0_2.a(a, b, c, d, e, f, g, h, i, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
