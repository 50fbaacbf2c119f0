/*
 * Produces one of three values when invoked, chosen by the id fixed at construction, so a single
 * class can back several no-argument lambdas.
 */
package app.navigation;

import com.cymedor.android.features.elrador.addressbook.AddressBookViewModel;
import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations;

import f90.Function0;
import q80.Unit;

// Shared lambda body; the id selects which value is produced.
public final class AddressBookSupplier implements Function0 {

    public final int id;

    public AddressBookSupplier(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return Unit.a;
            case 1:
                return AddressBookViewModel.unitResult();
            // Any id other than 0 or 1 lands here, so unknown ids yield the EditPhoto serializer
            // rather than failing.
            default:
                return ElraDorDestinations.EditPhoto.createSerializer26();
        }
    }
}
