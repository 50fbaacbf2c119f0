/*
 * Function2 that stores every argument of a z_2.a call and, when invoked with a composer, calls
 * z_2.a again with them. The second invoke argument is unwrapped and ignored.
 */
package m0;

import app.core2.e2_2;

import f2.Modifier;

import f90.Function1;
import f90.Function2;

import j0.n2_2;

import app.ui7.Composer;

import q80.Unit;

public final class v_2 implements Function2 {
    public final Modifier a;
    public final r0_2 b;
    public final k0_2 c;
    public final n2_2 d;
    public final f0.q0_2 e;
    public final boolean f;
    public final e2_2 g;
    public final j0.f_2.l_2 h;
    public final j0.f_2.e_2 i;
    public final Function1 j;
    public final int k;
    public final int l;

    /**
     * Order differs from f_2: state precedes slots, and both arrangements come after behavior,
     * enabled and effect. invoke must keep this same order for z_2.a.
     */
    public v_2(Modifier modifier, r0_2 state, k0_2 slots, n2_2 padding, f0.q0_2 behavior, boolean enabled,
            e2_2 effect, j0.f_2.l_2 verticalArrangement, j0.f_2.e_2 horizontalArrangement, Function1 content,
            int changed, int defaults) {
        this.a = modifier;
        this.b = state;
        this.c = slots;
        this.d = padding;
        this.e = behavior;
        this.f = enabled;
        this.g = effect;
        this.h = verticalArrangement;
        this.i = horizontalArrangement;
        this.j = content;
        this.k = changed;
        this.l = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the stored changed value is forced on. For example, 4 becomes 5 before
        // hm.a_2.f.
        int changedFlags = hm.a_2.f(this.k | 1);
        // Unlike f_2, which passes defaults through as stored, here defaults also goes through
        // hm.a_2.f.
        int defaultFlags = hm.a_2.f(this.l);
        z_2.a(this.a, this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
