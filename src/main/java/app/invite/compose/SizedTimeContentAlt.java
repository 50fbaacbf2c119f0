/*
 * Stores an index, a long value and flags so that ProductGroups.SizedTime can be called again with
 * them. invoke sets bit 1 of the flags, passes them through hm.a_2.f, and does not read its second
 * argument.
 */
package app.invite.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedTimeContentAlt implements Function2 {
    public final int changedFlags;
    public final int index;
    public final long timeMillis;

    public SizedTimeContentAlt(int i, long j, int i2) {
        this.index = i;
        this.timeMillis = j;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int flags = hm.a_2.f(this.changedFlags | 1);
        ProductGroups.SizedTime(this.index, this.timeMillis, composer, flags);
        return Unit.INSTANCE;
    }
}
