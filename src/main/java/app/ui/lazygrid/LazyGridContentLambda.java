/*
 * Deferred call that renders the lazy grid through e_2.a with all captured settings: columns,
 * modifier, state, padding, spacing, arrangement, fling behaviour, scroll flag, overscroll and
 * content. The callback takes the composer as its first argument and returns q80.w_2.a. The
 * constructor's final int is not kept, so the flags sent depend only on the constant below.
 */
package app.ui.lazygrid;

import app.core2.e2_2;

import j0.r2_2;

public final class LazyGridContentLambda implements f90.p_2 {
    public final q0_2.a_2 columns;
    public final f2.j_2 modifier;
    public final m0_2 state;
    public final r2_2 contentPadding;
    public final float mainAxisSpacing;
    public final j0.f_2.e_2 horizontalArrangement;
    public final f0.q0_2 flingBehavior;
    public final boolean userScrollEnabled;
    public final e2_2 overscrollEffect;
    public final f90.l_2 content;

    public LazyGridContentLambda(q0_2.a_2 columns, f2.j_2 modifier, m0_2 state, r2_2 contentPadding,
            float mainAxisSpacing, j0.f_2.e_2 horizontalArrangement, f0.q0_2 flingBehavior,
            boolean userScrollEnabled, e2_2 overscrollEffect, f90.l_2 content, int changed) {
        this.columns = columns;
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.mainAxisSpacing = mainAxisSpacing;
        this.horizontalArrangement = horizontalArrangement;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object i) {
        q1.p_2 composer = (q1.p_2) o;
        ((Integer) i).getClass();

        // The same constant is passed through hm.a_2.f on every call, whatever the incoming second
        // argument is.
        int updatedFlags = hm.a_2.f(1772545);
        e_2.a(columns, modifier, state, contentPadding, mainAxisSpacing, horizontalArrangement, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, updatedFlags);
        return q80.w_2.a;
    }
}
