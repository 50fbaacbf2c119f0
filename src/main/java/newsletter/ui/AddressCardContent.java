/*
 * Keeps the arguments of one PlaceholderBox call so it can be run again as a Function2. The
 * Composer comes in as the first argument, and the stored name, address, edit and delete callbacks
 * and modifier are passed back unchanged.
 */
package newsletter.ui;

import functions.Function0;
import functions.Function2;

import lang.Unit;

import recompose.RecomposeFlags;

import app.ui7.Composer;

import app.peltedor.reelslist.Modifier;

public final class AddressCardContent implements Function2 {
    public final String name;
    public final String address;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final Modifier modifier;

    public AddressCardContent(String name, String address, Function0 onEdit, Function0 onDelete, Modifier modifier,
            int flags) {
        this.name = name;
        this.address = address;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The second invoke argument is ignored. The changed mask sent on is built from the
        // constant 1, not from any flags the caller passes.
        int changed = RecomposeFlags.updateChangedFlags(1);
        PlaceholderBoxKt.PlaceholderBox(name, address, this.onEdit, onDelete, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
