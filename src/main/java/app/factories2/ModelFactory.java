package app.factories2;

import com.cymedor.android.common.elraDor.model.ElraDor;
import com.cymedor.android.common.user.network.model.MaritalStatus;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument factory. Variant 0 yields a ElraDor model, and every other value yields a
 * MaritalStatus model.
 */
public final class ModelFactory implements Function0 {
    // Selects which model factory this instance delegates to
    public final int variant;

    public ModelFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ElraDor.create();
            default:
                return MaritalStatus.create();
        }
    }
}
