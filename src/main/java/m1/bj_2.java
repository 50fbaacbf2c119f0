package m1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class bj_2 implements Function2 {
    public final String a;
    public final Function1 b;
    public final f2.j_2 c;
    public final boolean d;
    public final q3.d2_2 e;
    public final Function2 f;
    public final Function2 g;
    public final Function2 h;
    public final v3.s0_2 i;
    public final t0.w1_2 j;
    public final t0.v1_2 k;
    public final boolean l;
    public final int m;
    public final int o;
    public final m2.h1_2 p;
    public final ti_2 G;
    public final int H;
    public final int I;
    public final int J;

    public bj_2(String a, Function1 b, f2.j_2 c, boolean d, q3.d2_2 e, Function2 f, Function2 g, Function2 h, v3.s0_2 i,
            t0.w1_2 j, t0.v1_2 k, boolean l, int m, int o, m2.h1_2 p, ti_2 G, int H, int I, int J) {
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
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        q1.p_2 composer = (q1.p_2) arg1;
        ((Integer) arg2).intValue();
        int changed = hm.a_2.f(H | 1);
        int changed1 = hm.a_2.f(I);
        hj_2.a(a, b, c, d, e, f, g, h, i, j, k, l, m, o, p, G, composer, changed, changed1, J);
        return Unit.INSTANCE;
    }
}
