/*
 * Holds nineteen arguments for hj_2.b and two int masks, K and L. When invoked with a p_2, it
 * passes everything on and returns Unit. The Integer argument is unboxed, but its value is never
 * read, so only its type matters.
 */
package m1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class aj_2 implements Function2 {
    public final v3.g0_2 a;
    public final Function1 b;
    public final f2.j_2 c;
    public final boolean d;
    public final q3.d2_2 e;
    public final Function2 f;
    public final Function2 g;
    public final Function2 h;
    public final Function2 i;
    public final Function2 j;
    public final boolean k;
    public final v3.s0_2 l;
    public final t0.w1_2 m;
    public final t0.v1_2 o;
    public final boolean p;
    public final int G;
    public final int H;
    public final m2.h1_2 I;
    public final ti_2 J;
    public final int K;
    public final int L;

    public aj_2(v3.g0_2 a, Function1 b, f2.j_2 c, boolean d, q3.d2_2 e, Function2 f, Function2 g, Function2 h, Function2 i,
            Function2 j, boolean k, v3.s0_2 l, t0.w1_2 m, t0.v1_2 o, boolean p, int G, int H, m2.h1_2 I, ti_2 J,
            int K, int L) {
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
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        q1.p_2 composer = (q1.p_2) arg1;
        ((Integer) arg2).intValue();
        // K gets its low bit forced on before hm.a_2.f, so K of 6 goes in as 7. L goes through
        // hm.a_2.f unchanged. G and H are passed as ordinary arguments, without hm.a_2.f.
        int changed = hm.a_2.f(K | 1);
        int changed1 = hm.a_2.f(L);
        hj_2.b(a, b, c, d, e, f, g, h, i, j, k, l, m, o, p, G, H, I, J, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
