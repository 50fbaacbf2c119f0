/*
 * When run, passes the element just after a fixed index of a list to onItemSelected.
 */
package app.newsletter.addons;

import java.util.List;

public final class NextItemAction implements f90.a_2 {
    public final f90.l_2 $onItemSelected;
    public final List $items;
    public final int $index;

    public NextItemAction(List items, int index, f90.l_2 onItemSelected) {
        this.$onItemSelected = onItemSelected;
        this.$items = items;
        this.$index = index;
    }

    @Override
    public final Object invoke() {
        int nextIndex = this.$index + 1;
        // index + 1 must be below items.size(); at the last index, List.get throws an
        // IndexOutOfBoundsException.
        Object item = this.$items.get(nextIndex);
        this.$onItemSelected.invoke(item);
        return q80.w_2.a;
    }
}
