/*
 * Produces a navigation destination on demand. Kind 0 yields a fresh ElraDorDestinations.Detail,
 * and any other kind yields w_2.a.
 */
package app.squad.ui;

import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations;

import f90.a_2;

import q80.w_2;

public final class DetailDestinationAction implements a_2 {

    public final int kind;

    public DetailDestinationAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ElraDorDestinations.Detail.create();
            default:
                return w_2.a;
        }
    }
}
