/*
 * Chooses among three results by the constructor's id: Unit.a for 0, h_2.i(false) for 1, and the
 * Settings serializer for anything else.
 */
package app.navigation;

import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations;

import cf.h_2;
import f90.Function0;
import q80.Unit;

// Shared lambda body; the id selects which value is produced.
public final class SettingsSupplier implements Function0 {

    public final int id;

    public SettingsSupplier(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return Unit.a;
            case 1:
                return h_2.i(false);
            // Ids above 1 or below 0 all reach this branch.
            default:
                return ElraDorDestinations.Settings.createSerializer29();
        }
    }
}
