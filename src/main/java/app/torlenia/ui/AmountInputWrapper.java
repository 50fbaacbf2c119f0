/*
 * Calls WeeklyUpdateEditor, like AmountInputDialog, with the same six captured values. It takes
 * only a composer and an int, with no scope argument. It never calls r or H, so the editor is
 * called on every invoke with flags from updateChangedFlags(1).
 */
package app.torlenia.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AmountInputWrapper
        implements Function2 {
    public final String title;
    public final int amount;
    public final int minValue;
    public final int maxValue;
    public final Function1 onChange;
    public final LocalDate date;

    /**
     * The parameters follow the editor's order, which lets invoke forward each field in place.
     */
    public AmountInputWrapper(final String title,
                              final int amount,
                              final int minValue,
                              final int maxValue,
                              final Function1 onChange,
                              final LocalDate date,
                              final int defaultParam7) {
        this.title = title;
        this.amount = amount;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.onChange = onChange;
        this.date = date;
    }

    @Override
    public final Object invoke(final Object o1, final Object o2) {
        final q1.p_2 composer;
        final int n;
        composer = (q1.p_2) o1;
        n = (Integer) o2;
        // The value is the same on every call: updateChangedFlags of 1, with bit 0 as the only bit
        // set, whatever int invoke receives.
        final int modifierParam = RecomposeScopeImplKt.updateChangedFlags(0x1);

        // AmountInputDialog passes a literal 0 in this last position; this class passes the
        // updated flags instead.
        WeeklyUpdateComposablesKt
           .WeeklyUpdateEditor(this.title,
                               this.amount,
                               this.minValue,
                               this.maxValue,
                               this.onChange,
                               this.date,
                               composer,
                               modifierParam);
        return Unit.INSTANCE;
    }
}
