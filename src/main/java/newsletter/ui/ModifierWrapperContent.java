/*
 * Captures one AnimatedCounter call: the index, the TextStyle2 value named modifier, the duration,
 * the delay and the caller's changed flags. It replays that call with the Composer given as the
 * first invoke argument.
 */
package newsletter.ui;

import functions.Function2;

import lang.Unit;

import recompose.RecomposeFlags;

import app.ui7.Composer;

import app.ui.lambda.TextStyle2;

public final class ModifierWrapperContent implements Function2 {
    public final int index;
    public final TextStyle2 modifier;
    public final int durationMillis;
    public final int delayMillis;
    public final int changedFlags;

    public ModifierWrapperContent(int index, TextStyle2 modifier, int durationMillis, int delayMillis,
            int changedFlags) {
        this.index = index;
        this.modifier = modifier;
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The stored flags are reused with the low bit set, so 4 becomes 5, before
        // updateChangedFlags. The second invoke argument is never read.
        int changed = RecomposeFlags.updateChangedFlags(changedFlags | 1);
        AnimatedCounterKt.AnimatedCounter(index, modifier, this.durationMillis, delayMillis, composer, changed);
        return Unit.INSTANCE;
    }
}
