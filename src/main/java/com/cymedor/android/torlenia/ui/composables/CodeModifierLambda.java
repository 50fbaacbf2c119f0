/*
 * Captures a modifier and two ints and re-renders WeeklyUpdatePreviewKt.PreviewCounter with them
 * whenever it is invoked with a composer, returning Unit.
 */
package com.cymedor.android.torlenia.ui.composables;

import flags.ChangedFlags;
import functions.Function2;
import lang.Unit;
import modifier.Modifier2;
import app.ui7.Composer;

public final class CodeModifierLambda implements Function2 {
    public final int firstValue;
    public final int secondValue;
    public final Modifier2 modifier;

    public CodeModifierLambda(int firstValue, int secondValue, int changed, Modifier2 modifier) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The modifier moves to the front of the call and the two ints follow in capture order.
        // The Integer argument is discarded.
        WeeklyUpdatePreviewKt.PreviewCounter(modifier, firstValue, secondValue, (Composer) obj, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
