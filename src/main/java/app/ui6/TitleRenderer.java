/*
 * Repeats a call to s8_2.a with the stored r2.a_2, content description, modifier and tint, plus
 * the Composer, flags derived from changed, and defaultFlags unchanged.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleRenderer implements Function2 {
    public final r2.a_2 imageVector;
    /**
     * Handed over without any check, so a null here reaches s8_2.a as null.
     */
    public final String contentDescription;
    public final f2.j_2 modifier;
    public final long tint;
    public final int changed;
    public final int defaultFlags;

    public TitleRenderer(r2.a_2 imageVector, String contentDescription, f2.j_2 modifier, long tint, int changed, int defaultFlags) {
        this.imageVector = imageVector;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // For changed 2 the input to hm.a_2.f is 3, while defaultFlags goes last untouched.
        int flags = hm.a_2.f(this.changed | 1);
        s8_2.a(this.imageVector, this.contentDescription, this.modifier, this.tint, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
