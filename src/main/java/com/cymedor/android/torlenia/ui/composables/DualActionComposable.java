/*
 * Renders WeeklyUpdatePreviewKt.PreviewContent with two captured actions only when the composer's
 * shouldExecute check passes; otherwise the group is skipped.
 */
package com.cymedor.android.torlenia.ui.composables;

import functions.Function0;
import functions.Function2;
import lang.Unit;
import app.ui7.Composer;

public final class DualActionComposable implements Function2 {
    public final Function0 firstAction;
    public final Function0 secondAction;

    public DualActionComposable(Function0 firstAction, Function0 secondAction) {
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Integer) obj2).intValue();
        // The arguments are the flags' low bit and whether the low two bits are not exactly 10, so
        // flags 0 give (0, true).
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            // Changed bits of 0 are passed here, unlike the wrappers that forward a stored mask.
            WeeklyUpdatePreviewKt.PreviewContent(this.firstAction, this.secondAction, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
