/*
 * Stores a color scheme, shapes, motion scheme, typography and content lambda, and when invoked
 * with a Composer calls q9_2.a with them in that order, followed by the Composer and flags.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final t2_2 colorScheme;
    public final vb_2 shapes;
    public final mf_2 motionScheme;
    public final hm_2 typography;
    public final Function2 content;
    public final int changed;

    public ContentRenderer(t2_2 colorScheme, vb_2 shapes, mf_2 motionScheme, hm_2 typography, Function2 content, int changed) {
        this.colorScheme = colorScheme;
        this.shapes = shapes;
        this.motionScheme = motionScheme;
        this.typography = typography;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Setting bit 1 makes the input odd before hm.a_2.f; for changed 4 the input is 5.
        int flags = hm.a_2.f(this.changed | 1);
        q9_2.a(this.colorScheme, this.shapes, this.motionScheme, this.typography, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
