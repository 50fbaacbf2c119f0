/*
 * Adds one lazy-list item for each element of the stored list. Each item's content type is
 * computed from the list, and its content is a composable lambda wrapping the stored item
 * function.
 */
package app.compose5;

import functions.Function1;

import java.util.List;

import app.compose.util.ComposableLambda;

import lang.Unit;

import lazy.LazyListScope;

public final class ItemListContent implements Function1 {
    public final List $items;
    public final Function1 $itemContent;

    public ItemListContent(List items, Function1 itemContent) {
        this.$items = items;
        this.$itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        scope.getClass();
        List list = this.$items;
        int size = list.size();
        EmbeddedMessagesKt.ItemContentType contentType = new EmbeddedMessagesKt.ItemContentType(list);
        EmbeddedMessagesKt.ItemContent itemContent = new EmbeddedMessagesKt.ItemContent(list, list, $itemContent);
        // Passing null for keys leaves items keyed by position, and an empty list adds no items.
        scope.items(size, null, contentType, new ComposableLambda(802480018, itemContent, true));
        return Unit.INSTANCE;
    }
}
