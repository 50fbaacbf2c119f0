/*
 * Shows WeeklyUpdateComposablesKt.WeeklyUpdateEditor as content inside a j0.e0_2 scope. It uses
 * the six values captured at construction. The composer and flag int it receives decide through r
 * whether the editor is called with flags 0 or whether H is called instead. Either way it returns
 * Unit.INSTANCE.
 */
package app.torlenia.ui;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AmountInputDialog
        implements Function3 {
    public final String title;
    public final int amount;
    public final int minValue;
    public final int maxValue;
    /**
     * Passed to the editor unchanged, in the same position the constructor takes it.
     */
    public final Function1 onChange;
    public final LocalDate date;

    public AmountInputDialog(final String title,
                             final int amount,
                             final int minValue,
                             final int maxValue,
                             final Function1 onChange,
                             final LocalDate date) {
        this.title = title;
        this.amount = amount;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.onChange = onChange;
        this.date = date;
    }

    @Override
    public final Object invoke(final Object o1, final Object o2, final Object o3) {
        final j0.e0_2 columnScope;
        final q1.p_2  composer;
        final int     n2;
        columnScope = (j0.e0_2) o1;
        composer = (q1.p_2) o2;
        n2 = (Integer) o3;
        // getClass throws a NullPointerException when the scope is null, so a null scope fails
        // before the composer is touched.
        columnScope.getClass();
        // (n2 & 17) != 16 is false only when bit 4 is set and bit 0 is clear. For example, 16
        // gives false, while 17 and 0 give true; r also receives bit 0 by itself.
        if (composer.r(n2 & 1,
                       (n2 & 17) != 16)) {
            // The constructor order is title, amount, min, max, callback, date, which matches the
            // editor's order, so the fields pass straight through and the last argument is a
            // literal 0.
            WeeklyUpdateComposablesKt.WeeklyUpdateEditor(this.title,
                                                         this.amount,
                                                         this.minValue,
                                                         this.maxValue,
                                                         this.onChange,
                                                         this.date,
                                                         composer,
                                                         0);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
