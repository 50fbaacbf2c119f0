/*
 * Holds nine arguments for lc_2.b and a mask j. When invoked with a p_2, it passes them on with
 * that p_2 and returns Unit.
 */
package m1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class bc_2 implements Function2 {
    public final j0.a3_2 a;
    public final boolean b;
    public final Function0 c;
    public final y1.h_2 d;
    public final f2.j_2 e;
    public final boolean f;
    public final Function2 g;
    public final boolean h;
    public final xb_2 i;
    public final int j;

    public bc_2(j0.a3_2 a, boolean b, Function0 c, y1.h_2 d, f2.j_2 e, boolean f, Function2 g, boolean h, xb_2 i, int j) {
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
        // j has its low bit forced on before hm.a_2.f, so j of 0 goes in as 1 and j of 1 stays 1.
        // The Integer argument's value is never read.
        int changed = hm.a_2.f(j | 1);
        lc_2.b(a, b, c, d, e, f, g, h, i, composer, changed);
        return Unit.INSTANCE;
    }
}
