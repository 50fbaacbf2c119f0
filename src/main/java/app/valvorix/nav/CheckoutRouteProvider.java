/*
 * Supplies the Checkout destination's serializer on each invoke, holding no state of its own.
 */
package app.valvorix.nav;

import com.cymedor.android.valvorix.ui.ValvoRixDestinations;

import functions.Function0;

public final class CheckoutRouteProvider implements Function0 {
    @Override
    public final Object invoke() {
        return ValvoRixDestinations.Checkout.createSerializer();
    }
}
