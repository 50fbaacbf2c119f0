/*
 * Stores one set of arguments for p1_2.b, namely a click callback, modifier, enabled flag, shape,
 * colors, elevation, border, interaction source and Function3 content, and repeats that call with
 * the Composer passed to invoke.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SectionRenderer implements Function2 {
    public final Function0 onClick;
    public final f2.j_2 modifier;
    public final boolean enabled;
    public final m2.h1_2 shape;
    public final j1_2 colors;
    public final n1_2 elevation;
    public final d0.b0_2 border;
    public final h0.l_2 interactionSource;
    /**
     * Takes three arguments, unlike the Function2 or y1.h_2 content held by the other renderers in
     * this package.
     */
    public final Function3 content;
    public final int changed;
    public final int defaultFlags;

    public SectionRenderer(Function0 onClick, f2.j_2 modifier, boolean enabled, m2.h1_2 shape, j1_2 colors, n1_2 elevation, d0.b0_2 border, h0.l_2 interactionSource, Function3 content, int changed, int defaultFlags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Only changed goes through hm.a_2.f, with bit 1 set first, so 16 becomes 17; defaultFlags
        // is handed over after it unchanged.
        int flags = hm.a_2.f(this.changed | 1);
        p1_2.b(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.content, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
