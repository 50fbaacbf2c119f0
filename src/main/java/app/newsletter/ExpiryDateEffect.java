/*
 * Re-invokes NewsletterScreens.orderDetails with the stored id and instant, passing the value of
 * hm.a_2.f(1) instead of the incoming int. The constructor's third argument is ignored.
 */
package app.newsletter;

import java.time.Instant;

public final class ExpiryDateEffect implements f90.p_2 {
    public final Long expiryId;
    public final Instant expiryDate;

    public ExpiryDateEffect(Long expiryId, Instant expiryDate, int unused) {
        this.expiryId = expiryId;
        this.expiryDate = expiryDate;
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        q1.p_2 composer = (q1.p_2) value;
        ((Integer) value1).getClass();
        int changed = hm.a_2.f(1);
        NewsletterScreens.orderDetails(expiryId, expiryDate, composer, changed);
        return q80.w_2.a;
    }
}
