/*
 * When run, passes the element just before a fixed index of a list to onItemSelected.
 */
package app.newsletter.addons;

import java.util.List;

public final class PreviousItemAction implements f90.a_2 {
    public final f90.l_2 $onItemSelected;
    public final List $items;
    public final int $index;

    public PreviousItemAction(List items, int index, f90.l_2 onItemSelected) {
        this.$onItemSelected = onItemSelected;
        this.$items = items;
        this.$index = index;
    }

    @Override
    public final Object invoke() {
        int previousIndex = this.$index - 1;
        // index must be at least 1; at index 0, get(-1) throws an IndexOutOfBoundsException.
        Object item = this.$items.get(previousIndex);
        this.$onItemSelected.invoke(item);
        return q80.w_2.a;
    }
}
