/*
 * Re-invokes k_2.a with the captured modifier, state and content, taking the composer from the
 * first argument and returning w_2.a.
 */
package app.compose;

import app.compose.k_2;

import f90.p_2;

import app.ui7.p2_2;

import q80.w_2;

public final class ScreenWrapper implements p_2 {
    public final f2.j_2 $modifier;
    public final p2_2 $state;
    public final y1.h_2 $content;
    public final int $changed;

    public ScreenWrapper(f2.j_2 modifier, p2_2 state, y1.h_2 content, int changed) {
        this.$modifier = modifier;
        this.$state = state;
        this.$content = content;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        q1.p_2 composer = (q1.p_2) o;
        // The low bit is forced on before hm.a_2.f: with $changed = 6 the call receives f(7), and
        // 7 stays f(7).
        int updatedFlags = hm.a_2.f($changed | 1);
        k_2.a($modifier, $state, this.$content, composer, updatedFlags);
        return w_2.a;
    }
}
