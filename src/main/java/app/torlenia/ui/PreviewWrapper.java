/*
 * Given a composer, calls ColumnWithTextColor.ElraDorStories with it and returns Unit.INSTANCE.
 */
package app.torlenia.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewWrapper
        implements Function2 {
    /**
     * Replays ElraDorStories, always with flags updateChangedFlags(1), ignoring its int
     * argument.
     */
    @Override
    public final Object invoke(final Object o1, final Object o2) {
        final q1.p_2 composer;
        final int n;
        composer = (q1.p_2) o1;
        // A null o2 throws a NullPointerException on unboxing, and a non-Integer throws a
        // ClassCastException; either happens before ElraDorStories runs.
        n = (Integer) o2;

        ColumnWithTextColor.ElraDorStories(composer, RecomposeScopeImplKt.updateChangedFlags(0x1));
        return Unit.INSTANCE;
    }
}
