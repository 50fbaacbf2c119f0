/*
 * Re-invokes NewsletterScreens.orderDetails with the stored order id and instant, passing the
 * value of hm.a_2.f(1) instead of the incoming int. The third constructor argument is ignored.
 */
package app.newsletter;

import java.time.Instant;

public final class OrderDateEffect implements f90.p_2 {
    public final Long orderId;
    public final Instant orderDate;

    public OrderDateEffect(Long orderId, Instant orderDate, int unused) {
        this.orderId = orderId;
        this.orderDate = orderDate;
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        q1.p_2 composer = (q1.p_2) value;
        ((Integer) value1).getClass();
        int changed = hm.a_2.f(1);
        NewsletterScreens.orderDetails(orderId, orderDate, composer, changed);
        return q80.w_2.a;
    }
}
