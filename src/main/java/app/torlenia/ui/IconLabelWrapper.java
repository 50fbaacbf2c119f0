/*
 * Stores an icon, a label, a highlight flag and a click callback. On invoke it forwards them in
 * that order to WeeklyUpdateComposablesKt.WeeklyUpdateIconButton, followed by the composer it
 * receives and flags from updateChangedFlags(1).
 */
package app.torlenia.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconLabelWrapper
        implements Function2 {
    public final s2.d_2 icon;
    public final String label;
    public final boolean highlighted;
    public final Function0 onClick;

    /**
     * The parameter order matches WeeklyUpdateIconButton, so invoke forwards the fields without
     * reordering.
     */
    public IconLabelWrapper(final s2.d_2 icon,
                            final String label,
                            final boolean highlighted,
                            final Function0 onClick,
                            final int defaultFlags) {
        this.icon = icon;
        this.label = label;
        this.highlighted = highlighted;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(final Object o1, final Object o2) {
        final q1.p_2 composer;
        final int n;
        composer = (q1.p_2) o1;
        n = (Integer) o2;
        // The value is fixed at updateChangedFlags of 1, with bit 0 only, on every call.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(0x1);

        WeeklyUpdateComposablesKt
           .WeeklyUpdateIconButton(this.icon,
                                   this.label,
                                   this.highlighted,
                                   this.onClick,
                                   composer,
                                   updateChangedFlags);
        return Unit.INSTANCE;
    }
}
