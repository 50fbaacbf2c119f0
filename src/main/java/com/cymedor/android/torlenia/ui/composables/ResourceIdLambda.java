/*
 * Re-renders WeeklyUpdateComposablesKt.ResourceItem for a captured resource id with the caller's
 * changed bits whenever it is invoked with a composer.
 */
package com.cymedor.android.torlenia.ui.composables;

import flags.ChangedFlags;
import functions.Function2;
import lang.Unit;
import app.ui7.Composer;

public final class ResourceIdLambda implements Function2 {
    public final int resId;
    public final int changed;

    public ResourceIdLambda(int resId, int changed) {
        this.resId = resId;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the mask, so 2 becomes 3.
        WeeklyUpdateComposablesKt.ResourceItem(resId, (Composer) obj, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
