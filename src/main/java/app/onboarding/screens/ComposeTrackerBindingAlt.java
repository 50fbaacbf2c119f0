/*
 * A two-argument composable callback that captures every argument of
 * ComposeTrackerBindingKt.renderAlt and replays that call with the composer it is given. It
 * differs from ComposeTrackerBinding only in the types of onClick and scrollState and in the
 * target it calls. The changed argument only has its type checked, and the forwarded flag word is
 * contentPadding with bit 0 set, passed through hm.a_2.f.
 */
package app.onboarding.screens;

import app.core2.e2_2;

import j0.n2_2;

public final class ComposeTrackerBindingAlt implements f90.p_2 {
    public final f2.j_2 modifier;
    public final ScreenViewModel viewModel;
    public final n2_2 pagerState;
    public final j0.f_2.e_2 onClick;
    public final f2.d_2.c_2 scrollState;
    public final f0.q0_2 shape;
    public final boolean enabled;
    public final e2_2 colors;
    public final f90.l_2 content;
    public final int contentPadding;
    public final int flags;

    public ComposeTrackerBindingAlt(f2.j_2 modifier, ScreenViewModel viewModel, n2_2 pagerState,
            j0.f_2.e_2 onClick, f2.d_2.c_2 scrollState, f0.q0_2 shape, boolean enabled,
            e2_2 colors, f90.l_2 content, int contentPadding, int flags) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.pagerState = pagerState;
        this.onClick = onClick;
        this.scrollState = scrollState;
        this.shape = shape;
        this.enabled = enabled;
        this.colors = colors;
        this.content = content;
        this.contentPadding = contentPadding;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        q1.p_2 composer2 = (q1.p_2) composer;
        ((Integer) changed).getClass();
        // A stored value of 6 becomes 7 before hm.a_2.f, and flags is passed as is.
        int updated = hm.a_2.f(contentPadding | 1);
        ComposeTrackerBindingKt.renderAlt(
                modifier, viewModel, pagerState, onClick, scrollState, shape, enabled,
                colors, content, composer2, updated, flags);
        return q80.w_2.a;
    }
}
