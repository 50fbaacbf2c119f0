/*
 * Replays a WrapContent.wrapContents call with the content slots, backing function and flags
 * captured at construction, for use as a two-argument composable body.
 */
package app.ui7;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.flags.ChangedFlags;

public final class ContentArrayLambda implements Function2 {
    public final ContentSlot[] contents;
    public final Function2 backing;
    public final int changed;

    public ContentArrayLambda(ContentSlot[] contents, Function2 backing, int changed) {
        this.contents = contents;
        this.backing = backing;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming flags are only unboxed. The captured flags, with bit 0 forced on, go
        // through ChangedFlags.update instead, so a captured 6 is passed in as update(7).
        WrapContent.wrapContents(this.contents, this.backing, composer, ChangedFlags
                .update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
