/*
 * A two-argument composable callback that stores every argument of ScreenLayoutKt.screenLayout and
 * replays that call with the composer it is given. Two flag words are forwarded, changed with bit
 * 0 set and changed2 as stored, each passed through hm.a_2.f, while extraFlags goes through
 * untouched. The incoming changed argument only has its type checked.
 */
package app.onboarding.screens;

import app.core2.e2_2;

import j0.n2_2;

public final class ScreenBinding implements f90.p_2 {
    public final f2.j_2 modifier;
    public final ScreenViewModel viewModel;
    public final n2_2 pagerState;
    public final boolean enabled;
    public final f0.q0_2 shape;
    public final boolean visible;
    public final e2_2 colors;
    public final f2.d_2.b_2 onClick;
    public final j0.f_2.l_2 contentState;
    public final f2.d_2.c_2 scrollState;
    public final j0.f_2.e_2 contentPadding;
    public final f90.l_2 content;
    public final int changed;
    public final int changed2;
    public final int extraFlags;

    public ScreenBinding(f2.j_2 modifier, ScreenViewModel viewModel, n2_2 pagerState,
            boolean enabled, f0.q0_2 shape, boolean visible, e2_2 colors,
            f2.d_2.b_2 onClick, j0.f_2.l_2 contentState, f2.d_2.c_2 scrollState,
            j0.f_2.e_2 contentPadding, f90.l_2 content, int changed, int changed2,
            int extraFlags) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.pagerState = pagerState;
        this.enabled = enabled;
        this.shape = shape;
        this.visible = visible;
        this.colors = colors;
        this.onClick = onClick;
        this.contentState = contentState;
        this.scrollState = scrollState;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).getClass();
        // A changed value of 6 becomes 7 before hm.a_2.f; only this first word gets bit 0 set.
        int updated = hm.a_2.f(changed | 1);
        int updated2 = hm.a_2.f(changed2);
        ScreenLayoutKt.screenLayout(modifier, viewModel, pagerState, enabled, shape, visible, colors,
                onClick, contentState, scrollState, contentPadding, content, composer, updated,
                updated2, extraFlags);
        return q80.w_2.a;
    }
}
