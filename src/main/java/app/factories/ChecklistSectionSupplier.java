/*
 * Supplies child serializers: arity 0 calls the checklist section initializer, and every other
 * arity calls the device contact one, on each invoke.
 */
package app.factories;

import com.cymedor.android.data.model.addressbook.DeviceContact;
import com.cymedor.android.muster.lib.models.checklist.ChecklistSection;

import functions.Function0;

public final class ChecklistSectionSupplier implements Function0 {

    public final int arity;

    public ChecklistSectionSupplier(int arity) {
        this.arity = arity;
    }

    @Override
    public final Object invoke() {
        switch (arity) {
            case 0:
                return ChecklistSection.initChildSerializers();
            default:
                return DeviceContact.initChildSerializers();
        }
    }
}
