/*
 * Draws the order summary by passing the stored summary state to sh_2.b with the composer, when
 * the change check passes.
 */
package app.checkout;

import app.ui6.sh_2;
import app.ui6.vh_2;

public final class SummaryContent implements f90.p_2 {
    public final vh_2 summaryState;

    public SummaryContent(vh_2 summaryState) {
        this.summaryState = summaryState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int intValue = (Integer) obj2;
        // intValue 2 gives (2 & 3) == 2, so the second argument is false; intValue 3 gives true.
        // Only the else branch calls composer.H().
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            sh_2.b(this.summaryState, null, null, composer, 6, 6);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
