/*
 * Injection hook: ActivityReadyListener casts the activity's component object to this type and
 * passes it the ContactPickerActivity.
 */
package app.contacts;

import com.cymedor.android.features.contactPicker.ContactPickerActivity;

public interface ActivityInjector {
    void inject(ContactPickerActivity act);
}
