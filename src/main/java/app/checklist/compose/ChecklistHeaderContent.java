/*
 * Draws the checklist header actions by calling owner's EditDeleteActions with the back callback,
 * the more callback and the modifier captured at construction, together with the composer that
 * arrives at call time.
 */
package app.checklist.compose;

import app.functions.Function0;
import app.functions.Function2;
import app.lang.Unit;
import app.recompose.ChangedFlags;
import app.ui7.Composer;
import app.ui.Modifier2;

public final class ChecklistHeaderContent implements Function2 {
    public final ChecklistComposables owner;
    public final Function0 onBack;
    public final Function0 onMore;
    public final Modifier2 modifier;

    /**
     * The trailing flags argument is accepted but not stored; the mask passed on at invoke time
     * comes from a fixed constant.
     */
    public ChecklistHeaderContent(ChecklistComposables owner, Function0 onBack, Function0 onMore, Modifier2 modifier, int flags) {
        this.owner = owner;
        this.onBack = onBack;
        this.onMore = onMore;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The second invoke argument is only null-checked, never read, so the caller's mask does
        // not reach EditDeleteActions; only this fixed value is passed through updateChangedFlags.
        int changed = ChangedFlags.updateChangedFlags(3073);
        owner.EditDeleteActions(
                onBack,
                onMore,
                modifier,
                composer,
                changed
        );
        return Unit.INSTANCE;
    }
}
