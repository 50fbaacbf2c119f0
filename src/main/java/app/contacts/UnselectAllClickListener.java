/*
 * Click handler that passes every click to the ContactPickerActivity's view model as
 * unselectAllFiltered() and ignores the clicked view.
 */
package app.contacts;

import android.view.View;

import com.cymedor.android.features.contactPicker.ContactPickerActivity;

public final class UnselectAllClickListener implements View.OnClickListener {
    public final ContactPickerActivity activity;

    public UnselectAllClickListener(ContactPickerActivity contactPickerActivity) {
        this.activity = contactPickerActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.getViewModel().unselectAllFiltered();
    }
}
