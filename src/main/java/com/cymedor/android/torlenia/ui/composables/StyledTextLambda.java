/*
 * Replays WeeklyUpdateComposablesKt.StyledText with a captured text, color and modifier each time
 * it is invoked with a composer.
 */
package com.cymedor.android.torlenia.ui.composables;

import flags.ChangedFlags;
import functions.Function2;
import lang.Unit;
import modifier.Modifier2;
import app.ui7.Composer;

public final class StyledTextLambda implements Function2 {
    public final String text;
    /**
     * The color is packed into a long and passed straight through.
     */
    public final long color;
    public final Modifier2 modifier;

    public StyledTextLambda(String text, long color, Modifier2 modifier, int changed) {
        this.text = text;
        this.color = color;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // A fixed updateChangedFlags(1) is used; the Integer argument's value is unread.
        WeeklyUpdateComposablesKt.StyledText(text, color, modifier, (Composer) obj, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
