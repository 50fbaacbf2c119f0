package app.ui6;

import app.layout.bounds.ListState;
import functions.Function2;

public final class ScrollToItemInvoker implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Scrolls the ListState to the given Integer index and returns whatever scrollToItem
        // returns.
        return ((ListState) obj).scrollToItem((Integer) obj2);
    }
}
