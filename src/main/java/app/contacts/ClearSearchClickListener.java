/*
 * Click handler that empties the ContactPickerActivity's filter text field.
 */
package app.contacts;

import android.view.View;
import android.widget.TextView;

import com.cymedor.android.features.contactPicker.ContactPickerActivity;

public final class ClearSearchClickListener implements View.OnClickListener {
    public final ContactPickerActivity activity;

    public ClearSearchClickListener(ContactPickerActivity contactPickerActivity) {
        this.activity = contactPickerActivity;
    }

    @Override
    public final void onClick(View view) {
        final TextView filterEditText = this.activity.getFilterEditText();
        // When the activity has no filter field, the click does nothing instead of throwing.
        if (filterEditText != null) {
            filterEditText.setText("");
        }
    }
}
