/*
 * Creates a new ElraDorDestinations.EditName destination on each invoke and holds no state.
 */
package app.squad.ui;

import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations;

import f90.a_2;

public final class EditNameDestinationAction implements a_2 {

    @Override
    public final Object invoke() {
        return ElraDorDestinations.EditName.create();
    }
}
