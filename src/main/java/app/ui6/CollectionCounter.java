/*
 * Counts the items of a range and hands that count, together with an item-content lambda built
 * from the range and the selection settings, to d on the list scope passed in. A Collection
 * reports its size directly; any other range is walked once, each item read and discarded.
 */
package app.ui6;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CollectionCounter implements Function1 {
    public final l90.g_2 range;
    public final n1.t0_2 state;
    public final int selectedIndex;
    public final int visibleCount;
    public final Function1 onItemSelected;
    public final kf_2 style;
    public final p3_2 colors;

    public CollectionCounter(l90.g_2 range, n1.t0_2 state, int selectedIndex, int visibleCount, Function1 onItemSelected, kf_2 style, p3_2 colors) {
        this.range = range;
        this.state = state;
        this.selectedIndex = selectedIndex;
        this.visibleCount = visibleCount;
        this.onItemSelected = onItemSelected;
        this.style = style;
        this.colors = colors;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        int size;
        m0.h0_2 listScope = (m0.h0_2) p1;
        l90.g_2 range = this.range;
        range.getClass();
        if ((Object) range instanceof Collection) {
            size = ((Collection) (Object) range).size();
        } else {
            // The loop tests field c of the iterator rather than hasNext, and advances with next
            // through an r80.b0_2 cast.
            Iterator it = range.iterator();
            int count = 0;
            while (((l90.f_2) it).c) {
                ((r80.b0_2) it).next();
                // count overflowed
                if (++count < 0) {
                    dy.f_2.n();
                    throw null;
                }
            }
            size = count;
        }
        // q5_2 receives the same range object that was just counted, so the count and the items
        // come from one source.
        y1.h_2 itemContent = new y1.h_2(674613074, new q5_2(range, this.state, this.selectedIndex, this.visibleCount, this.onItemSelected, this.style, this.colors), true);
        listScope.d(size, null, m0.g0_2.a, itemContent);
        return Unit.INSTANCE;
    }
}
