/*
 * Holds a modifier and an action and, when invoked with a composer, renders
 * WeekPreviewSection.WeekPreviewRow with them and returns Unit.
 */
package com.cymedor.android.torlenia.ui.composables;

import flags.ChangedFlags;
import functions.Function0;
import functions.Function2;
import lang.Unit;
import modifier.Modifier2;
import app.ui7.Composer;

public final class ActionLambdaB implements Function2 {
    public final Function0 action;
    public final Modifier2 modifier;

    public ActionLambdaB(int changed, Modifier2 modifier, Function0 action) {
        this.action = action;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed only as a type check and its value is dropped. A null
        // there throws NullPointerException before anything is rendered.
        WeekPreviewSection.WeekPreviewRow(ChangedFlags.updateChangedFlags(49), modifier, action, (Composer) obj);
        return Unit.INSTANCE;
    }
}
