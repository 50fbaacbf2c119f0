/*
 * Three no-argument factories selected by kind: 0 returns the result of cf.h_2.i, 1 returns the
 * checklist category id serializer, and any other kind returns a lazy DeviceContact value.
 */
package app.caption;

import com.cymedor.android.data.model.addressbook.DeviceContact;
import com.cymedor.android.muster.lib.models.checklist.ChecklistDocument;

import f90.Function0;

public final class ValueProvider implements Function0 {
    public final int kind;

    public ValueProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return cf.h_2.i("");
            case 1:
                return ChecklistDocument.getCategoryIdSerializer();
            default:
                return DeviceContact.createLazyValue();
        }
    }
}
