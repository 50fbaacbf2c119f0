/*
 * Fills an l0.f0_2 scope with a header entry from ScreenPreviewComposables.listHeader, then one
 * entry per element of items, then a footer from listFooter.
 */
package com.cymedor.android.elrador.ui.screens;

import java.util.List;

public final class ListContentLambda implements f90.l_2 {
    public final List items;
    public final boolean enabled;
    public final f90.p_2 content;

    public ListContentLambda(List items, boolean enabled, f90.p_2 content) {
        this.items = items;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        l0.f0_2 scope = (l0.f0_2) obj;
        l0.f0_2.b(scope, null, ScreenPreviewComposables.listHeader, 3);
        SquadItemKey itemKey = new SquadItemKey(0);
        List items = this.items;
        // The size is read once here, so the count given to c is fixed for this call. The mapper,
        // getter and renderer all read the same list, and the renderer also receives enabled and
        // content.
        int size = items.size();
        IndexedItemMapper indexedItemMapper = new IndexedItemMapper(itemKey, items);
        IndexedItemGetter indexedItemGetter = new IndexedItemGetter(items);
        SquadItemLazyRenderer squadItemLazyRenderer = new SquadItemLazyRenderer(items, enabled, content);
        scope.c(size, indexedItemMapper, indexedItemGetter, new y1.h_2(802480018, squadItemLazyRenderer, true));
        l0.f0_2.b(scope, null, ScreenPreviewComposables.listFooter, 3);
        return q80.w_2.a;
    }
}
