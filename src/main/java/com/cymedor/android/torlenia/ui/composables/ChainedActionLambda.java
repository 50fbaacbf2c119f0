/*
 * Captures two actions plus the caller's changed bits and re-renders
 * WeeklyUpdatePreviewKt.PreviewContent with them when invoked with a composer.
 */
package com.cymedor.android.torlenia.ui.composables;

import flags.ChangedFlags;
import functions.Function0;
import functions.Function2;
import lang.Unit;
import app.ui7.Composer;

public final class ChainedActionLambda implements Function2 {
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * Caller's changed bit mask, kept so that each re-render can pass it on.
     */
    public final int changed;

    public ChainedActionLambda(int changed, Function0 firstAction, Function0 secondAction) {
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the stored mask before updateChangedFlags, so a stored 6 becomes 7.
        WeeklyUpdatePreviewKt.PreviewContent(this.firstAction, this.secondAction, (Composer) obj, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
