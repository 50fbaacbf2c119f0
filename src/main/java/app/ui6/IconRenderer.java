/*
 * Repeats a call to s7_2.a with the stored callback, the Composer given to invoke, and flags
 * derived from changed.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconRenderer implements Function2 {
    public final Function0 callback;
    public final int changed;

    /**
     * changed is taken first here; a value such as 2 is later turned into 3 before hm.a_2.f.
     */
    public IconRenderer(int changed, Function0 callback) {
        this.callback = callback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int flags = hm.a_2.f(this.changed | 1);
        s7_2.a(this.callback, composer, flags);
        return Unit.INSTANCE;
    }
}
