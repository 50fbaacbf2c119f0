/*
 * Function2 that stores every argument of an h_2.a call and, when invoked with a composer, calls
 * h_2.a again with them. The second invoke argument is unwrapped and ignored. Only the stored
 * changed value is altered: bit 0 is forced on and the result passes through hm.a_2.f. Defaults
 * goes through as stored.
 */
package m0;

import app.core2.e2_2;

import f2.Modifier;

import f90.Function1;
import f90.Function2;

import j0.n2_2;

import app.ui7.Composer;

import q80.Unit;

public final class f_2 implements Function2 {
    public final b_2.a_2 a;
    public final Modifier b;
    public final r0_2 c;
    public final n2_2 d;
    public final j0.f_2.l_2 e;
    public final j0.f_2.e_2 f;
    public final f0.q0_2 g;
    public final boolean h;
    public final e2_2 i;
    public final Function1 j;
    public final int k;
    public final int l;

    /**
     * Parameter order matches fields a through l and the argument order of h_2.a in invoke, so a
     * reorder here must be mirrored there.
     */
    public f_2(b_2.a_2 cells, Modifier modifier, r0_2 state, n2_2 padding, j0.f_2.l_2 verticalArrangement,
            j0.f_2.e_2 horizontalArrangement, f0.q0_2 behavior, boolean enabled, e2_2 effect, Function1 content,
            int changed, int defaults) {
        this.a = cells;
        this.b = modifier;
        this.c = state;
        this.d = padding;
        this.e = verticalArrangement;
        this.f = horizontalArrangement;
        this.g = behavior;
        this.h = enabled;
        this.i = effect;
        this.j = content;
        this.k = changed;
        this.l = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Example: a stored k of 0 gives hm.a_2.f(1), and a stored k of 5 stays 5.
        int changedFlags = hm.a_2.f(this.k | 1);
        h_2.a(this.a, this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, composer, changedFlags, this.l);
        return Unit.INSTANCE;
    }
}
