/*
 * Draws a list of items by calling owner's ItemList with the list and the composable host captured
 * at construction, passing the composer supplied at call time.
 */
package app.checklist.compose;

import app.compose.util.ComposableHost;
import app.functions.Function2;
import app.lang.Unit;
import app.recompose.ChangedFlags;
import app.ui7.Composer;

import java.util.List;

public final class DocumentListContent implements Function2 {
    public final ChecklistComposables owner;
    public final List items;
    public final ComposableHost content;

    /**
     * The trailing flags argument is not kept; only owner, items and content are.
     */
    public DocumentListContent(ChecklistComposables owner, List items, ComposableHost content, int flags) {
        this.owner = owner;
        this.items = items;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The caller's Integer is only null-checked; ItemList gets this fixed mask after
        // updateChangedFlags.
        int changed = ChangedFlags.updateChangedFlags(433);
        owner.ItemList(
                items,
                content,
                composer,
                changed
        );
        return Unit.INSTANCE;
    }
}
