/*
 * Stores the item list, the selection callback and a modifier. When invoked, it needs a Composer
 * as the first argument and calls NewsletterList.showList again with exactly these three values.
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
 * Restarts NewsletterList.showList with a custom modifier.
 */
public final class CallbackItemsContent implements Function2 {
    public final List items;
    public final Function1 onSelect;
    public final Modifier modifier;

    public CallbackItemsContent(List items, Function1 onSelect, Modifier modifier, int flags) {
        this.items = items;
        this.onSelect = onSelect;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The changed mask always comes from the fixed value 49, so the incoming second argument
        // plays no part in what showList receives.
        int changed = RecomposeFlags.updateChangedFlags(49);
        NewsletterList.showList(items, onSelect, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
