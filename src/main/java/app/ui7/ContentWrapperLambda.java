/*
 * Replays a WrapContent.wrapContent call for a single slot, using the backing function and flags
 * captured at construction.
 */
package app.ui7;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.flags.ChangedFlags;

public final class ContentWrapperLambda implements Function2 {

    public final ContentSlot slot;
    public final Function2 backing;
    public final int changed;

    public ContentWrapperLambda(ContentSlot slot, Function2 backing, int changed) {
        this.slot = slot;
        this.backing = backing;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming flags are ignored after unboxing, and captured flags of 4 become
        // ChangedFlags.update(5).
        WrapContent.wrapContent(this.slot, this.backing, composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
