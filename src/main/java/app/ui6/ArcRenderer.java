/*
 * Replays one fixed call to sd_2.b with the progress, modifier, colors, stroke width and cap
 * captured at construction, plus the Composer it is invoked with.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArcRenderer implements Function2 {
    public final float progress;
    public final f2.j_2 modifier;
    public final long color;
    public final float strokeWidth;
    public final long trackColor;
    public final int strokeCap;

    /**
     * The trailing int is not stored; invoke uses the constant 49 instead.
     */
    public ArcRenderer(float progress, f2.j_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, int i) {
        this.progress = progress;
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // p2 is only cast and null-checked on the line before; its value never reaches sd_2.b.
        int flags = hm.a_2.f(49);
        sd_2.b(this.progress, this.modifier, this.color, this.strokeWidth, this.trackColor, this.strokeCap, composer, flags);
        return Unit.INSTANCE;
    }
}
