/*
 * Returns the Cart destination's serializer when switchingField is 0, and Unit for every other
 * index.
 */
package app.valvorix.nav;

import com.cymedor.android.valvorix.ui.ValvoRixDestinations;

import functions.Function0;
import lang.Unit;

public final class CartRouteProvider implements Function0 {
    public final int switchingField;

    public CartRouteProvider(int i) {
        this.switchingField = i;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                return ValvoRixDestinations.Cart.createSerializer();
            default:
                // Any nonzero index, including negatives, falls to this branch.
                return Unit.INSTANCE;
        }
    }
}
