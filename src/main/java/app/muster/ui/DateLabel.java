/*
 * Captures a date, a dismiss callback, a modifier and a click callback, and when invoked with a
 * composer renders MusterShipDateKt.MusterShipDateSection with them in that order.
 */
package app.muster.ui;

import java.util.Date;

public final class DateLabel implements f90.p_2 {
    public final Date date;
    public final f90.a_2 onDismiss;
    public final f2.j_2 modifier;
    public final f90.a_2 onClick;

    public DateLabel(Date date, f90.a_2 onDismiss, f2.j_2 modifier, f90.a_2 onClick, int flags) {
        this.date = date;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Casting to q1.p_2 and unboxing the Integer throw if either argument has the wrong type
        // or the count is null.
        invoke((q1.p_2) composerObject, ((Integer) changedObject).intValue());
        return q80.w_2.a;
    }

    public final void invoke(q1.p_2 composer, int changed) {
        MusterShipDateKt.MusterShipDateSection(this.date, this.onDismiss, this.modifier, this.onClick, composer, hm.a_2.f(49));
    }
}
