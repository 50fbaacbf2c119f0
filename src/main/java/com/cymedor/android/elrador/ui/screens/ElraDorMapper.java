/*
 * One-argument function whose behaviour is fixed by a kind code. Kind 0 ignores its input, kind 1
 * maps a destination, kind 2 maps a match, and other kinds wrap an int in a b4.d_2.
 */
package com.cymedor.android.elrador.ui.screens;

import kotlin.jvm.functions.Function1;

public final class ElraDorMapper implements Function1 {
    public final int $receiver;

    public ElraDorMapper(int n) {
        $receiver = n;
    }

    @Override
    public final Object invoke(Object object) {
        switch ($receiver) {
            case 0: {
                return a0.p_2.c(a0.o1_2.f(null, 3), a0.o1_2.g(null, 3));
            }
            case 1: {
                e9.t0_2 destination = (e9.t0_2) object;
                e9.t0_2 result;
                // Only e9.v0_2 destinations give a result, looked up in their graph with the
                // graph's own c field. Any other destination, null included, maps to null.
                if (destination instanceof e9.v0_2) {
                    j9.n_2 graph = ((e9.v0_2) destination).g;
                    result = graph.b(graph.c);
                } else {
                    result = null;
                }
                return result;
            }
            case 2: {
                xb0.f_2 match = (xb0.f_2) object;
                return xb0.t_2.o0(1, match.getValue());
            }
            default: {
                // A null argument fails here with a NullPointerException when it is unboxed.
                int intValue = (Integer) object;
                return new b4.d_2(intValue);
            }
        }
    }
}
