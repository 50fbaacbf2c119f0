/*
 * Holds an enabled flag, an int and an h_2 content slot. On invocation it calls
 * LabelKt.showLabelOrSlot with them, the p_2 argument and a flag built from the constant 433.
 */
package app.ui8;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui7.p_2;
import app.compose.util.h_2;

public final class SwitchLambda implements Function2 {
    public final boolean enabled;
    public final int changed;
    public final h_2 content;

    // Constructor
    public SwitchLambda(boolean enabled, int changed, h_2 content, int unused) {
        // The constructor's fourth int is dropped, and changed is passed as an ordinary second
        // argument rather than as the trailing flag.
        this.enabled = enabled;
        this.changed = changed;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        p_2 composer = (p_2) composerObj;
        int unused = ((Integer) intObj).intValue();

        int flags = hm.a_2.f(433);

        LabelKt.showLabelOrSlot(enabled, changed, content, composer, flags);

        return Unit.INSTANCE;
    }
}
