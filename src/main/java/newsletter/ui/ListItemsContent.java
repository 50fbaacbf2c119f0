/*
 * Holds an item list and a selection callback. Invoke needs a Composer as its first argument and
 * ignores the second.
 */
package newsletter.ui;

import functions.Function1;
import functions.Function2;

import java.util.List;

import lang.Unit;

import recompose.RecomposeFlags;

import app.ui7.Composer;

import app.peltedor.reelslist.Modifier;

/**
 * Restarts NewsletterList.showList with the default modifier.
 */
public final class ListItemsContent implements Function2 {
    public final List items;
    public final Function1 onSelect;

    public ListItemsContent(List items, int flags, Function1 onSelect) {
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Uses the same fixed mask 49 as CallbackItemsContent. The only difference is that it
        // passes Modifier.Companion.INSTANCE instead of a stored modifier.
        int changed = RecomposeFlags.updateChangedFlags(49);
        NewsletterList.showList(items, onSelect, Modifier.Companion.INSTANCE, composer, changed);
        return Unit.INSTANCE;
    }
}
