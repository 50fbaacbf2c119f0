package newsletter.ui;

import java.util.List;

import f90.Function0;
import f90.Function1;

import q80.Unit;

/**
 * Steps forward one item. When enabled is true, currentIndex + 1 must be a valid index, because
 * items.get throws otherwise.
 */
public final class NextItemAction implements Function0 {
    public final boolean enabled;
    public final u2.a_2 navigator;
    public final Function1 onSelect;
    public final List items;
    public final int currentIndex;

    public NextItemAction(boolean enabled, u2.a_2 navigator, Function1 onSelect, List items, int currentIndex) {
        this.enabled = enabled;
        this.navigator = navigator;
        this.onSelect = onSelect;
        this.items = items;
        this.currentIndex = currentIndex;
    }

    @Override
    public final Object invoke() {
        if (enabled) {
            navigator.a(9);
            // onSelect receives the item object itself, not its index.
            onSelect.invoke(items.get(currentIndex + 1));
        }
        return Unit.INSTANCE;
    }
}
