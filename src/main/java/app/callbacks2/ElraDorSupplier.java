/*
 * Returns one of three values chosen by kind: 0 gives h_2.i(""), 1 the Field data-type serializer,
 * and any other kind, negatives included, the ElraDorDestinations serializer.
 */
package app.callbacks2;

import cf.h_2;

import com.cymedor.android.common.address.model.Field;
import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations;

import f90.a_2;

public final class ElraDorSupplier implements a_2 {

    public final int kind;

    public ElraDorSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return h_2.i("");
            case 1:
                return Field.dataTypeSerializer();
            default:
                return ElraDorDestinations.createSerializer();
        }
    }
}
