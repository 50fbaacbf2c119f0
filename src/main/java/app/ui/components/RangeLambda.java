package app.ui.components;

import core.Unit;

import flags.ChangedFlags;

import functions.Function2;

import app.ui7.Composer;

import app.peltedor.reelslist.Modifier2;

/**
 * Replays ProgressSteps with the captured range and modifier.
 */
public final class RangeLambda implements Function2 {
    public final int startIndex;
    public final int endIndex;
    public final Modifier2 modifier;
    public final int flags;

    /**
     * The constructor order (start, end, flags, modifier) differs from the call order (start, end,
     * modifier). Keep both in step when adding parameters.
     */
    public RangeLambda(int startIndex, int endIndex, int flags, Modifier2 modifier) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updateChangedFlags = ChangedFlags.updateChangedFlags(this.flags | 1);
        ProgressStepsKt.ProgressSteps(this.startIndex, this.endIndex, this.modifier, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
