/*
 * Renders a DismissHandler's content again with a fixed style whenever the composer invokes this
 * slot.
 */
package app.compose2;

import app.functions.Function2;
import app.lang.Unit;
import app.recompose.ChangedFlags;
import app.ui7.Composer;

public final class ContentSlot implements Function2 {
    public final DismissHandler slotState;
    public final MenuStyle style;

    public ContentSlot(DismissHandler dismissHandler, MenuStyle menuStyle, int changed) {
        this.slotState = dismissHandler;
        this.style = menuStyle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The flags are always built from 1 rather than from a stored or passed value, so every
        // render through this slot hands render the same update(1).
        this.slotState.render(this.style, (Composer) composerArg, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
