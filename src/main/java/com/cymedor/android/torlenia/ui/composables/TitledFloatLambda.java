/*
 * Captures a text and a float and replays WeeklyUpdateComposablesKt.LabeledFloat with them each
 * time it is called with a composer.
 */
package com.cymedor.android.torlenia.ui.composables;

import flags.ChangedFlags;
import functions.Function2;
import lang.Unit;
import app.ui7.Composer;

public final class TitledFloatLambda implements Function2 {
    public final String text;
    public final float value;

    public TitledFloatLambda(String text, int changed, float value) {
        this.text = text;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed and dropped, and fixed changed bits are passed.
        WeeklyUpdateComposablesKt.LabeledFloat(text, value, (Composer) obj, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
