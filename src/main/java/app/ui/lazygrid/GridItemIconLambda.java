/*
 * Composes the content of one grid item by finding the interval that holds the global index and
 * calling that interval's itemContent with the index inside the interval.
 */
package app.ui.lazygrid;

public final class GridItemIconLambda implements f90.p_2 {
    public final l_2 itemProvider;
    public final int index;

    public GridItemIconLambda(l_2 itemProvider, int index) {
        this.itemProvider = itemProvider;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object i) {
        q1.p_2 composer = (q1.p_2) o;
        int changed = (Integer) i;
        // Composes when composer.r allows it; otherwise composer.H() skips the group.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            f40.l_2 intervals = this.itemProvider.b.a;
            int index = this.index;
            n0.i_2 interval = intervals.b(index);
            // Converts the global index to a local one. An interval starting at 10 gives index 13
            // a localIndex of 3.
            int localIndex = index - interval.a;
            y1.h_2 itemContent = ((f_2) interval.c).b;
            Integer localIndexValue = localIndex;
            Integer flags = 6;
            itemContent.invoke(p_2.a, localIndexValue, composer, flags);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
