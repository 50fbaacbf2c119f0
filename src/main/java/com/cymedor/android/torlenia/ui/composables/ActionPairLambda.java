/*
 * Captures two actions and, when called with a composer, re-renders
 * WeeklyUpdatePreviewKt.PreviewScreen with them in capture order, returning Unit.
 */
package com.cymedor.android.torlenia.ui.composables;

import flags.ChangedFlags;
import functions.Function0;
import functions.Function2;
import lang.Unit;
import app.ui7.Composer;

public final class ActionPairLambda implements Function2 {
    public final Function0 firstAction;
    public final Function0 secondAction;

    public ActionPairLambda(int changed, Function0 firstAction, Function0 secondAction) {
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The composer goes third and fixed flags from updateChangedFlags go last. The Integer
        // argument's value is discarded.
        WeeklyUpdatePreviewKt.PreviewScreen(this.firstAction, this.secondAction, (Composer) obj, ChangedFlags.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
