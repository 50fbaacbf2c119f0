/*
 * Re-renders WeeklyUpdatePreviewKt.PreviewPageItem for one captured PreviewPage when invoked with
 * a composer, returning Unit.
 */
package com.cymedor.android.torlenia.ui.composables;

import flags.ChangedFlags;
import functions.Function2;
import lang.Unit;
import app.ui7.Composer;

public final class HeaderLambda implements Function2 {
    public final PreviewPage page;

    public HeaderLambda(PreviewPage page, int changed) {
        this.page = page;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Uses a fixed updateChangedFlags(1); the Integer argument's value is not read.
        WeeklyUpdatePreviewKt.PreviewPageItem(this.page, composer, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
