package app.ui5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback that ignores its int argument and forwards the stored modifier, callback
 * and enabled flag, together with the composer, to e1.l_2.c.
 */
public final class AnimatedDialog implements Function2 {
    public final f2.j_2 modifier;

    public final Function0 callback;

    public final boolean enabled;

    public final int flags;

    public AnimatedDialog(final f2.j_2 modifier, final Function0 callback, final boolean enabled, final int flags) {
        this.modifier = modifier;
        this.callback = callback;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final q1.p_2 composer = (q1.p_2)p1;
        ((Number)p2).intValue();
        // Bit 0 is always set on the stored flags before they go through hm.a_2.f, so a flags
        // value of 4 is passed in as 5.
        final int f = hm.a_2.f(this.flags | 0x1);
        e1.l_2.c(this.modifier, this.callback, this.enabled, composer, f);
        return Unit.INSTANCE;
    }
}
