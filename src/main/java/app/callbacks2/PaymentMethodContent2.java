/*
 * Composable lambda that draws one payment method row by passing the stored method and action,
 * with the composer, to PaymentMethodsComposables.paymentMethodRow.
 */
package app.callbacks2;

import com.cymedor.android.common.user.network.model.PaymentMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui7.p_2;

public final class PaymentMethodContent2 implements Function2 {
    public final PaymentMethod method;
    public final Function0 onSelect;
    public final int flags;

    public PaymentMethodContent2(PaymentMethod method, Function0 onSelect2, int flags2) {
        this.method = method;
        onSelect = onSelect2;
        flags = flags2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        p_2 composer = (p_2) p1;
        // The stored flags get their lowest bit set before going through hm.a_2.f. For example, 6
        // becomes 7 and 7 stays 7. The caller's int is unboxed and ignored.
        int changed1 = hm.a_2.f(flags | 1);
        ((Integer) p2).intValue();
        PaymentMethodsComposables.paymentMethodRow(method, onSelect, composer, changed1);
        return Unit.INSTANCE;
    }
}
