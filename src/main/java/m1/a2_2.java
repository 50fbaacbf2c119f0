package m1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds fourteen arguments for i2_2.c and two int masks, p and G. When invoked with a p_2, it
 * passes all of them on and returns Unit. The Integer argument is unboxed, but its value is never
 * read.
 */
public final class a2_2 implements Function2 {
    public final f2.j_2 a;
    public final Function0 b;
    public final boolean c;
    public final y1.h_2 d;
    public final q3.d2_2 e;
    public final Function2 f;
    public final Function2 g;
    public final Function2 h;
    public final m2.h1_2 i;
    public final ff_2 j;
    public final jf_2 k;
    public final d0.b0_2 l;
    public final float m;
    public final j0.r2_2 o;
    public final int p;
    public final int G;

    public a2_2(f2.j_2 a, Function0 b, boolean c, y1.h_2 d, q3.d2_2 e, Function2 f, Function2 g, Function2 h, m2.h1_2 i,
            ff_2 j, jf_2 k, d0.b0_2 l, float m, j0.r2_2 o, int p, int G) {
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
        // p has its lowest bit set before going through hm.a_2.f, so p of 0x30 goes in as 0x31; G
        // goes through hm.a_2.f unchanged. Both follow the p_2 as the last two arguments.
        int changed = hm.a_2.f(p | 1);
        int changed1 = hm.a_2.f(G);
        i2_2.c(a, b, c, d, e, f, g, h, i, j, k, l, m, o, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
