/*
 * Holds fourteen arguments for p_2.d and two int masks, p and G. When invoked with a q1.p_2, it
 * passes them all on and returns Unit. The Integer argument is unboxed, but its value is not used.
 */
package m1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class b_2 implements Function2 {
    public final Function0 a;
    public final y1.h_2 b;
    public final f2.j_2 c;
    public final Function2 d;
    public final Function2 e;
    public final Function2 f;
    public final Function2 g;
    public final m2.h1_2 h;
    public final long i;
    public final long j;
    public final long k;
    public final long l;
    public final float m;
    public final g4.i0_2 o;
    public final int p;
    public final int G;

    public b_2(Function0 a, y1.h_2 b, f2.j_2 c, Function2 d, Function2 e, Function2 f, Function2 g, m2.h1_2 h, long i,
            long j, long k, long l, float m, g4.i0_2 o, int p, int G) {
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
        this.l = l;
        this.m = m;
        this.o = o;
        this.p = p;
        this.G = G;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        q1.p_2 composer = (q1.p_2) arg1;
        ((Integer) arg2).intValue();
        // p has bit 0 forced on before hm.a_2.f, so p of 8 becomes 9. G goes through hm.a_2.f as
        // it is, and both are the last two arguments.
        int changed = hm.a_2.f(p | 1);
        int changed1 = hm.a_2.f(G);
        p_2.d(a, b, c, d, e, f, g, h, i, j, k, l, m, o, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
