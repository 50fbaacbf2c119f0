/*
 * Returns the MemBookRoute destination's serializer for switchingField 0, and Unit for index 1 and
 * every other index; it holds no state besides the index.
 */
package app.valvorix.nav;

import com.cymedor.android.valvorix.ui.ValvoRixDestinations;

import functions.Function0;
import lang.Unit;

public final class MemBookRouteProvider implements Function0 {
    public final int switchingField;

    public MemBookRouteProvider(int i) {
        this.switchingField = i;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                return ValvoRixDestinations.MemBookRoute.createSerializer();
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
