/*
 * Holds a modifier and a click callback, and on each invoke calls
 * TorleNiaComposablesKt.WrongWeekCta with them. It passes the q1.p_2 composer it receives and
 * flags from updateChangedFlags(0x31), then returns Unit.INSTANCE.
 */
package app.torlenia.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionModifierWrapper
        implements Function2 {
    public final Function0 onClick;
    public final f2.j_2 modifier;

    public ActionModifierWrapper(final int i1,
                                 final f2.j_2 modifier,
                                 final Function0 onClick) {
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o1, final Object o2) {
        final q1.p_2 composer;
        composer = (q1.p_2) o1;
        // Unboxing throws a NullPointerException for a null o2 and a ClassCastException for a
        // non-Integer, before WrongWeekCta runs.
        final int n = (Integer) o2;
        // 0x31 is 49, which is 48 | 1: the 48 that TorleNiaContent passes to WrongWeekCta,
        // plus bit 0.
        final int n2 = RecomposeScopeImplKt.updateChangedFlags(0x31);

        // The flags come first here and the composer last, the same argument order as the direct
        // WrongWeekCta call in TorleNiaContent.
        TorleNiaComposablesKt.WrongWeekCta(n2,
                                                this.modifier,
                                                this.onClick,
                                                composer);
        return Unit.INSTANCE;
    }
}
