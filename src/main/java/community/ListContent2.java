/*
 * Callback that calls ListContentKt.ListContent again with the captured list and the captured
 * flags with bit 0 set, passed through hm.a_2.f: captured 6 becomes 7.
 */
package community;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContent2 implements Function2 {
    public final List $items;
    public final int $$changed;

    public ListContent2(List items, int changed) {
        this.$items = items;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).getClass();
        int flags = hm.a_2.f(this.$$changed | 1);
        ListContentKt.ListContent(this.$items, composer, flags);
        return Unit.INSTANCE;
    }
}
