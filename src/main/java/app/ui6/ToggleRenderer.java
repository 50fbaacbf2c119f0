/*
 * Rebuilds a zk_2.l call from an enabled flag, shape, click callback, yj_2 colors and content,
 * passing the Composer received by invoke and flags computed from changed.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleRenderer implements Function2 {
    public final boolean enabled;
    public final m2.h1_2 shape;
    public final Function0 onClick;
    public final yj_2 colors;
    public final y1.h_2 content;
    public final int changed;

    public ToggleRenderer(boolean enabled, m2.h1_2 shape, Function0 onClick, yj_2 colors, y1.h_2 content, int changed) {
        this.enabled = enabled;
        this.shape = shape;
        this.onClick = onClick;
        this.colors = colors;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Setting the lowest bit turns an even changed such as 4 into 5 before hm.a_2.f, while 5
        // stays 5.
        int flags = hm.a_2.f(this.changed | 1);
        zk_2.l(this.enabled, this.shape, this.onClick, this.colors, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
