/*
 * Deferred call that renders the grid through r_2.a with the captured state, slots, layout
 * settings, spacings and content. It forwards the composer from the first argument and recomputes
 * both change-flag words from the stored values.
 */
package app.ui.lazygrid;

import app.core2.e2_2;

import j0.r2_2;

public final class LazyGridRowLambda implements f90.p_2 {
    public final m0_2 state;
    public final a_2 slots;
    public final f2.j_2 modifier;
    public final r2_2 contentPadding;
    public final f0.q0_2 flingBehavior;
    public final boolean userScrollEnabled;
    public final e2_2 overscrollEffect;
    public final float mainAxisSpacing;
    public final float crossAxisSpacing;
    public final f90.l_2 content;
    /**
     * changed and changed1 together carry the caller's change flags, which r_2.a takes as its last
     * two arguments.
     */
    public final int changed;
    public final int changed1;

    public LazyGridRowLambda(m0_2 state, a_2 slots, f2.j_2 modifier, r2_2 contentPadding, f0.q0_2 flingBehavior,
            boolean userScrollEnabled, e2_2 overscrollEffect, float mainAxisSpacing, float crossAxisSpacing,
            f90.l_2 content, int changed, int changed1) {
        this.state = state;
        this.slots = slots;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisSpacing = crossAxisSpacing;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object o, Object i) {
        q1.p_2 composer = (q1.p_2) o;
        ((Integer) i).getClass();

        // The low bit is set only on the first flag word, so changed 4 becomes f(5), while
        // changed1 goes through hm.a_2.f unchanged.
        int updatedFlags = hm.a_2.f(changed | 1);
        int updatedFlags1 = hm.a_2.f(changed1);
        r_2.a(state, slots, this.modifier, contentPadding, flingBehavior, this.userScrollEnabled, overscrollEffect,
                mainAxisSpacing, crossAxisSpacing, content, composer, updatedFlags, updatedFlags1);
        return q80.w_2.a;
    }
}
