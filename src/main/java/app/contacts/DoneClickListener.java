/*
 * On click, returns the view model's selected device contacts as the activity result and then
 * finishes the picker.
 */
package app.contacts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cymedor.android.features.contactPicker.ContactPickerActivity;

import java.util.ArrayList;
import java.util.List;

public final class DoneClickListener implements View.OnClickListener {
    public final ContactPickerActivity activity;

    public DoneClickListener(ContactPickerActivity contactPickerActivity) {
        this.activity = contactPickerActivity;
    }

    @Override
    public final void onClick(View view) {
        List selectedDeviceContacts = this.activity.getViewModel().getSelectedDeviceContacts();
        // With nothing selected the click is ignored, and no result is set.
        if (selectedDeviceContacts.isEmpty()) {
            return;
        }
        Intent intent = new Intent();
        // The list is copied into an ArrayList because putParcelableArrayListExtra takes that
        // type. It is stored under "selected_device_contacts".
        intent.putParcelableArrayListExtra("selected_device_contacts", new ArrayList(selectedDeviceContacts));
        // The result is set before finish() so that it goes with the closing activity.
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }
}
