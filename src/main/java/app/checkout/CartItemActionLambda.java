/*
 * Adapts CheckoutSections.cartItemRow to a two-argument function. invoke casts the first argument
 * to the composer and reads but ignores the incoming flags. It then passes the captured item and
 * enabled flag with a_2.f(1) as the changed value.
 */
package app.checkout;

import com.cymedor.android.valvorix.data.models.CartItem;
import hm.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CartItemActionLambda implements Function2 {
    public final CartItem item;
    public final boolean enabled;

    public CartItemActionLambda(CartItem cartItem, boolean enabled, int i) {
        this.item = cartItem;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        ((Number) changedArg).intValue();
        int changed = a_2.f(1);
        CheckoutSections.cartItemRow(this.item, this.enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
