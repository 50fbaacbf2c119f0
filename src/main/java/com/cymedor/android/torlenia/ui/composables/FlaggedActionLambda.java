/*
 * Holds an action, a modifier and the caller's changed mask, and re-renders
 * WeeklyUpdatePreviewKt.PreviewAction with them when invoked with a composer.
 */
package com.cymedor.android.torlenia.ui.composables;

import flags.ChangedFlags;
import functions.Function0;
import functions.Function2;
import lang.Unit;
import modifier.Modifier2;
import app.ui7.Composer;

public final class FlaggedActionLambda implements Function2 {
    public final Function0 action;
    public final Modifier2 modifier;
    public final int changed;

    public FlaggedActionLambda(int changed, Modifier2 modifier, Function0 action) {
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The flags lead the call and the composer trails it. Bit 0 is set first, so 4 becomes 5.
        WeeklyUpdatePreviewKt.PreviewAction(ChangedFlags.updateChangedFlags(this.changed | 1), this.modifier, this.action, (Composer) obj);
        return Unit.INSTANCE;
    }
}
