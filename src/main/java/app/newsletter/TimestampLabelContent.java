/*
 * Renders NewsletterScreens.orderDetails with the stored amountCents and timestamp inside the
 * provided scope, and calls H instead when r returns false.
 */
package app.newsletter;

import java.time.Instant;

public final class TimestampLabelContent implements f90.q_2 {
    public final Long amountCents;
    public final Instant timestamp;

    public TimestampLabelContent(Long amountCents, Instant timestamp) {
        this.amountCents = amountCents;
        this.timestamp = timestamp;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        l0.e_2 row = (l0.e_2) scope;
        q1.p_2 composerState = (q1.p_2) composer;
        int changedValue = (Integer) changed;

        row.getClass();
        // Here bits 0 and 4 are tested through the mask 0x11 against 16. For example, 16 gives
        // false and 17 gives true.
        if (composerState.r(changedValue & 1, (changedValue & 0x11) != 16)) {
            NewsletterScreens.orderDetails(amountCents, timestamp, composerState, 0);
        } else {
            composerState.H();
        }
        return q80.w_2.a;
    }
}
