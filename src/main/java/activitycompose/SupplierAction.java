/*
 * Selects a default value by variant: 0 and 3 yield Unit, 1 yields MaterialDefaults.DEFAULT, 2
 * builds a value from an empty string through ValueFactory, and any other number returns the inbox
 * message date-time serializer.
 */
package activitycompose;

import com.cymedor.android.data.model.inbox.InboxMessage;
import factory.ValueFactory;
import functions.Function0;
import lang.Unit;
import material.MaterialDefaults;
import material.MaterialLocals;
import runtime.CompositionLocal;

public final class SupplierAction implements Function0 {
    public final int variant;

    public SupplierAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                CompositionLocal local = MaterialLocals.LOCAL;
                return MaterialDefaults.DEFAULT;
            case 2:
                return ValueFactory.create("");
            case 3:
                return Unit.INSTANCE;
            default:
                return InboxMessage.localDateTimeSerializer();
        }
    }
}
