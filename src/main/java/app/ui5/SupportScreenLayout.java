/*
 * Three-argument callback that returns the given modifier extended through f2.i_2.a with a
 * SwitchedLambda of kind 0. That lambda combines two remembered callbacks: an e1.i3_2 built from
 * config and an e1.j3_2 built from the current density. Both callbacks share one remembered
 * q1.v1_2.
 */
package app.ui5;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SupportScreenLayout implements Function3 {

    public final e1.c3_2 config;

    public SupportScreenLayout(final e1.c3_2 config) {
        this.config = config;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final f2.j_2 modifier = (f2.j_2)o;
        final q1.p_2 composer = (q1.p_2)o2;
        ((Number)o3).intValue();
        composer.O(-1914520728);
        final c4.d_2 density = (c4.d_2)composer.D(g3.u1_2.h_4);
        Object z = composer.z();
        final q1.p_2.a_2.a empty = q1.p_2.a_2.a;
        // The shared state is created only when its slot is empty, starting from c4.p_2(0L), so a
        // new config or density keeps the same state object.
        if (z == empty) {
            z = cf.h_2.i(new c4.p_2(0L));
            composer.s(z);
        }
        final q1.v1_2 mutableState = (q1.v1_2)z;

        final e1.c3_2 config = this.config;
        final boolean b = composer.B(config);
        Object z2 = composer.z();
        if (b || z2 == empty) {
            z2 = new e1.i3_2(config, mutableState);
            composer.s(z2);
        }
        final Function0 function0 = (Function0)z2;
        final boolean n = composer.N(density);
        Object z3 = composer.z();
        // The density-based callback is checked with composer.N rather than composer.B, and it is
        // rebuilt only when that check or an empty slot calls for it.
        if (n || z3 == empty) {
            z3 = new e1.j3_2(density, mutableState);
            composer.s(z3);
        }
        final Function1 function1 = (Function1)z3;
        final b0.q_2 vector = e1.i2_2.a;
        final SwitchedLambda invoke = new SwitchedLambda(0, function0, function1);
        final f2.j_2 l = f2.i_2.a(modifier, g3.r2_2.a_5, invoke);
        composer.I();
        return l;
    }
}
