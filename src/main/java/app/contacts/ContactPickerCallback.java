/*
 * Routes one value to either a ContactPickerActivity or a RecipientViewModel, depending on the
 * kind set at construction. For the activity, it reads a Resource's state to show or dismiss the
 * loading dialog and to replace the contact list. For the view model, it passes a String to
 * updateManualLine1.
 */
package app.contacts;

import com.cymedor.android.core_library.model.Resource;
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;
import com.cymedor.android.features.contactPicker.ContactPickerActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * kind picks the branch. 0 expects a ContactPickerActivity target and a Resource; any other
 * value expects a RecipientViewModel target and a String. A mismatch throws ClassCastException.
 */
public final class ContactPickerCallback implements Function1 {
    public final int kind;
    public final Object target;

    public ContactPickerCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                ContactPickerActivity activity = (ContactPickerActivity) this.target;
                Resource resource = (Resource) value;
                // The states are checked in the order loading, error, success. A Resource that
                // reports none of them leaves the dialog and the list untouched.
                if (resource.isLoading()) {
                    activity.getLoadingDialog().show();
                } else if (resource.isError()) {
                    activity.getLoadingDialog().dismiss();
                    // An error dismisses the dialog and logs the message through Timber; the
                    // contact list is not changed.
                    Timber.Forest.e(resource.getMessage());
                } else if (resource.isSuccess()) {
                    activity.getLoadingDialog().dismiss();
                    List list = (List) resource.getData();
                    // A success with null data dismisses the dialog but keeps the current list.
                    if (list != null) {
                        activity.updateContactList(list);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                RecipientViewModel model = (RecipientViewModel) this.target;
                model.updateManualLine1((String) value);
                return Unit.INSTANCE;
            }
        }
    }
}
