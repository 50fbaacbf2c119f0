/*
 * Stores the arguments of one TorleNiaIntroKt.TorleNiaIntro call and replays that call each time
 * it is invoked with a composer, returning Unit.
 */
package com.cymedor.android.torlenia.ui.composables;

import flags.ChangedFlags;
import functions.Function0;
import functions.Function2;
import lang.Unit;
import app.ui7.Composer;

/**
 * Re-runs TorleNiaIntro with the captured actions, variant, changed bits and defaults mask.
 */
public final class IntroVariantLambda implements Function2 {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final TorleNiaIntroVariant variant;
    /**
     * Changed mask from the first call; only bit 0 is added on replay.
     */
    public final int changed;
    /**
     * Defaults mask, forwarded unchanged as the last argument.
     */
    public final int defaults;

    public IntroVariantLambda(Function0 firstAction, Function0 secondAction, TorleNiaIntroVariant variant, int changed, int defaults) {
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.variant = variant;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // With a stored changed of 8, the replay passes updateChangedFlags(9) while defaults stays
        // as stored.
        TorleNiaIntroKt.TorleNiaIntro(firstAction, secondAction, variant, (Composer) obj, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
