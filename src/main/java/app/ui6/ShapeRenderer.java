/*
 * Holds a wl_2 scope, modifier, maximum width, shape, content and container colors, tonal and
 * shadow elevations and content, and calls ul_2.a with them plus the Composer and flags when
 * invoked.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShapeRenderer implements Function2 {
    public final wl_2 scope;
    public final f2.j_2 modifier;
    public final float maxWidth;
    public final m2.h1_2 shape;
    /**
     * The two long colors sit next to each other, content before container, and a swap in their
     * order would compile without error.
     */
    public final long contentColor;
    public final long containerColor;
    public final float tonalElevation;
    /**
     * Both elevations are floats, passed tonal before shadow.
     */
    public final float shadowElevation;
    public final y1.h_2 content;
    public final int changed;

    public ShapeRenderer(wl_2 scope, f2.j_2 modifier, float maxWidth, m2.h1_2 shape, long contentColor, long containerColor, float tonalElevation, float shadowElevation, y1.h_2 content, int changed) {
        this.scope = scope;
        this.modifier = modifier;
        this.maxWidth = maxWidth;
        this.shape = shape;
        this.contentColor = contentColor;
        this.containerColor = containerColor;
        this.tonalElevation = tonalElevation;
        this.shadowElevation = shadowElevation;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // A changed of 0 sends 1 into hm.a_2.f.
        int flags = hm.a_2.f(this.changed | 1);
        ul_2.a(this.scope, this.modifier, this.maxWidth, this.shape, this.contentColor, this.containerColor, this.tonalElevation, this.shadowElevation, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
