/*
 * Maps a Float from the caller to an element of items and reports it through onSelect only when
 * that element differs from selectedValue. The Float goes through h90.a_2.b, then through
 * l90.l_2.g with 0 and dy.f_2.g(items) as the other arguments, and the result indexes items.
 */
package newsletter.ui;

import java.util.List;

import f90.Function1;

import q80.Unit;

public final class ListSelectionHandler implements Function1 {
    public final List items;
    public final int selectedValue;
    public final u2.a_2 navigator;
    public final Function1 onSelect;

    public ListSelectionHandler(List items, int selectedValue, u2.a_2 navigator, Function1 onSelect) {
        this.items = items;
        this.selectedValue = selectedValue;
        this.navigator = navigator;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object arg) {
        int tempIndex = h90.a_2.b((Float)arg);
        int index = l90.l_2.g(tempIndex, 0, dy.f_2.g(items));
        int selectedItem = ((Number)items.get(index)).intValue();
        // Elements are read as Number, so a repeat of selectedValue returns early and neither
        // navigator.a(9) nor onSelect runs.
        if (selectedItem == selectedValue) return Unit.INSTANCE;
        navigator.a(9);
        onSelect.invoke(Integer.valueOf(selectedItem));
        return Unit.INSTANCE;
    }
}
