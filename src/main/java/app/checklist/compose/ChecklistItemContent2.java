/*
 * Draws one checklist card by calling owner's SwipeRevealCard with the title, modifier, select
 * handler, enabled flag and the cancel and confirm actions captured at construction, plus the
 * composer supplied on each call.
 */
package app.checklist.compose;

import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;
import app.lang.Unit;
import app.recompose.ChangedFlags;
import app.ui7.Composer;
import app.ui.Modifier2;

public final class ChecklistItemContent2 implements Function2 {
    public final ChecklistComposables owner;
    public final String title;
    public final Modifier2 modifier;
    public final Function1 onSelect;
    public final boolean enabled;
    public final Function0 onCancel;
    public final Function0 onConfirm;

    /**
     * The trailing flags argument is ignored, and every field is final, so a new instance is
     * needed to pass different card arguments.
     */
    public ChecklistItemContent2(ChecklistComposables owner, String title, Modifier2 modifier, Function1 onSelect, boolean enabled, Function0 onCancel, Function0 onConfirm, int flags) {
        this.owner = owner;
        this.title = title;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The incoming Integer is only null-checked; the changed mask handed to SwipeRevealCard
        // comes from this constant after updateChangedFlags, whatever the caller passed.
        int changed = ChangedFlags.updateChangedFlags(1572865);
        owner.SwipeRevealCard(
                title,
                modifier,
                onSelect,
                enabled,
                onCancel,
                onConfirm,
                composer,
                changed
        );
        return Unit.INSTANCE;
    }
}
