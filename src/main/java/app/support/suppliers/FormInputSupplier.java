/*
 * Factory lambda returning one of two serializers: variant 0 gives FormInput's field input
 * serializer, and any other value gives the CreatePhoto destination serializer. Each call asks the
 * factory again; this class stores nothing but the variant.
 */
package app.support.suppliers;

import com.cymedor.android.common.address.model.FormInput;
import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations;

import kotlin.jvm.functions.Function0;

public final class FormInputSupplier implements Function0 {
    public final int variant;

    public FormInputSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return FormInput.fieldInputSerializer();
            default:
                return ElraDorDestinations.CreatePhoto.createSerializer();
        }
    }
}
