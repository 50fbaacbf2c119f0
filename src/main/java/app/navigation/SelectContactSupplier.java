/*
 * Returns Unit.a for id 0 and the result of SelectContact.createSerializer28 for every other id,
 * negative values included.
 */
package app.navigation;

import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations;

import f90.Function0;
import q80.Unit;

// Shared lambda body; the id selects which value is produced.
public final class SelectContactSupplier implements Function0 {

    public final int id;

    public SelectContactSupplier(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return Unit.a;
            // No id is rejected; every value other than 0 falls through to this branch.
            default:
                return ElraDorDestinations.SelectContact.createSerializer28();
        }
    }
}
