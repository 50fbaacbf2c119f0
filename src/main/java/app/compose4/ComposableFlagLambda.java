/*
 * Calls RecipientFormScreen.SenderEditBar again with the captured enabled flag, the two Function0
 * callbacks and the changed value, using the composer it receives.
 */
package app.compose4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableFlagLambda implements Function2 {
    public final boolean enabled;
    public final Function0 first;
    public final Function0 second;
    public final int changed;
    public ComposableFlagLambda(boolean enabled, Function0 first, Function0 second, int changed) {
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        q1.p_2 composer = (q1.p_2)o;
        ((Integer)o2).intValue();
        // The incoming int is unboxed and ignored. changed gets bit 0 set before it goes through
        // hm.a_2.f to SenderEditBar, so 6 becomes 7.
        final int updateChangedFlags = hm.a_2.f(this.changed | 0x1);
        RecipientFormScreen.SenderEditBar(this.enabled, this.first, this.second, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
