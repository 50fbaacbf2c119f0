/*
 * Replays WeekPreviewSection.WeekPreviewItem for one captured card and action whenever it is
 * invoked with a composer.
 */
package com.cymedor.android.torlenia.ui.composables;

import flags.ChangedFlags;
import functions.Function0;
import functions.Function2;
import lang.Unit;
import app.ui7.Composer;

public final class ItemActionLambda implements Function2 {
    public final SampleCard card;
    public final Function0 action;

    public ItemActionLambda(SampleCard card, Function0 action, int changed) {
        this.card = card;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Fixed flags of updateChangedFlags(1) are used; the Integer argument is unboxed and
        // discarded.
        WeekPreviewSection.WeekPreviewItem(card, action, (Composer) obj, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
