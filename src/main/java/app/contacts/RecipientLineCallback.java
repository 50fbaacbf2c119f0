/*
 * Kind 0 casts the target to ContactPickerActivity and replaces its contact list with the given
 * List. Any other kind casts the target to RecipientViewModel and passes a String to
 * updateManualLine2. A target or value of the wrong type throws ClassCastException.
 */
package app.contacts;

import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;
import com.cymedor.android.features.contactPicker.ContactPickerActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecipientLineCallback implements Function1 {
    public final int kind;
    public final Object target;

    public RecipientLineCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                ContactPickerActivity activity = (ContactPickerActivity) this.target;
                List list = (List) value;
                // Unlike ContactPickerCallback, there is no null check here, so a null list goes
                // straight to updateContactList.
                activity.updateContactList(list);
                return Unit.INSTANCE;
            }
            default: {
                RecipientViewModel model = (RecipientViewModel) this.target;
                model.updateManualLine2((String) value);
                return Unit.INSTANCE;
            }
        }
    }
}
