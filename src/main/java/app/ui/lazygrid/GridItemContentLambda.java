/*
 * Holds an item provider, an index and content so that a two-argument callback can later call
 * itemProvider.g with the composer. The flags passed are always hm.a_2.f(1), whatever the second
 * argument is.
 */
package app.ui.lazygrid;

public final class GridItemContentLambda implements f90.p_2 {
    public final l_2 itemProvider;
    public final int index;
    public final Object content;

    public GridItemContentLambda(l_2 itemProvider, int index, Object content, int i) {
        this.itemProvider = itemProvider;
        this.index = index;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object i) {
        q1.p_2 composer = (q1.p_2) o;
        ((Integer) i).getClass();

        int updatedFlags = hm.a_2.f(1);
        itemProvider.g(index, this.content, composer, updatedFlags);
        return q80.w_2.a;
    }
}
