/*
 * Registers every element of a list with a l0.f0_2 scope in a single c call. The count is the list
 * size, ItemAtCallback wraps the same list, and the content is a y1.h_2 around
 * GraduationItemContent built from the list, the selected index and the item callback.
 */
package app.torlenia.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyItemsBuilder
        implements Function1 {
    public final List items;
    public final int selectedIndex;
    public final Function1 itemContent;

    public LazyItemsBuilder(final List items,
                            final int selectedIndex,
                            final Function1 itemContent) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(final Object o) {
        final l0.f0_2 lazyScope = (l0.f0_2) o;
        // getClass throws a NullPointerException for a null scope, before the list is read.
        lazyScope.getClass();
        final List items = this.items;
        // The count handed to c is the size at this moment.
        final int size = items.size();
        final ItemAtCallback itemAtCallback = new ItemAtCallback(items);
        final Object graduationItemContent = GraduationItemContentKt.GraduationItemContent(items, this.selectedIndex, this.itemContent);
        final y1.h_2 composableHost = new y1.h_2(2039820996, graduationItemContent, true);
        // The null is passed in the second position as is.
        lazyScope.c(size, null, itemAtCallback, composableHost);
        return Unit.INSTANCE;
    }
}
