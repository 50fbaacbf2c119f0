/*
 * Rebuilds one call to ul_2.b from a stored position provider, tooltip, am_2 state, modifier,
 * focusable flag and content, adding the Composer it receives and flags from changed.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressRenderer implements Function2 {
    public final g4.t0_2 positionProvider;
    /**
     * tooltip and content are both y1.h_2 values passed second and last, so swapping them in the
     * constructor or the call would still compile.
     */
    public final y1.h_2 tooltip;
    public final am_2 state;
    public final f2.j_2 modifier;
    public final boolean focusable;
    public final y1.h_2 content;
    public final int changed;

    public ProgressRenderer(g4.t0_2 positionProvider, y1.h_2 tooltip, am_2 state, f2.j_2 modifier, boolean focusable, y1.h_2 content, int changed) {
        this.positionProvider = positionProvider;
        this.tooltip = tooltip;
        this.state = state;
        this.modifier = modifier;
        this.focusable = focusable;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int flags = hm.a_2.f(this.changed | 1);
        ul_2.b(this.positionProvider, this.tooltip, this.state, this.modifier, this.focusable, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
