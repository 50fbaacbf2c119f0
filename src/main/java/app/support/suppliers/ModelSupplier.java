/*
 * Factory lambda returning one of two serializers: variant 0 gives Field's option list serializer,
 * and any other value gives the Create destination serializer, fetched anew on each invoke.
 */
package app.support.suppliers;

import com.cymedor.android.common.address.model.Field;
import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations;

import kotlin.jvm.functions.Function0;

public final class ModelSupplier implements Function0 {
    public final int variant;

    public ModelSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Field.optionListSerializer();
            default:
                return ElraDorDestinations.Create.createSerializer();
        }
    }
}
