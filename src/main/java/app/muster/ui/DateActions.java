/*
 * Captures a date, click and dismiss callbacks and a flags value, then renders
 * MusterShipDateKt.ShipDateCountdown with them, plus flags | 1 through hm.a_2.f, when invoked with
 * a composer.
 */
package app.muster.ui;

import java.util.Date;

public final class DateActions implements f90.p_2 {
    public final Date date;
    public final f90.a_2 onClick;
    public final f90.a_2 onDismiss;
    public final int flags;

    public DateActions(Date date, f90.a_2 onClick, f90.a_2 onDismiss, int flags) {
        this.date = date;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The cast and the Integer unboxing throw on a wrong-typed or null argument.
        invoke((q1.p_2) composerObject, ((Integer) changedObject).intValue());
        return q80.w_2.a;
    }

    public final void invoke(q1.p_2 composer, int changed) {
        MusterShipDateKt.ShipDateCountdown(this.date, this.onClick, this.onDismiss, composer, hm.a_2.f(this.flags | 1));
    }
}
