/*
 * Click handler for the recipient edit action on the letter review screen. If the review view
 * model has a recipient contact, it opens the contact editor. The editor receives the recipient
 * line-1 and line-2 validation messages from the activity's current validation error, if there is
 * one. Without a contact it shows a snackbar instead.
 */
package com.cymedor.android.features.letter.activities;

import android.view.View;
import android.widget.Button;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.cymedor.android.common.address.model.AddressBookContact;
import com.cymedor.android.common.data.network.AddressField;
import com.cymedor.android.common.data.network.UserFacingValidationError;
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar;
import com.cymedor.android.features.addressbook.EditContactActivity;

public final class RecipientEditClickListener implements View.OnClickListener {
    public final LetterReviewActivity2 activity;

    public RecipientEditClickListener(LetterReviewActivity2 activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LetterReviewActivity2 activity = this.activity;
        AddressBookContact recipientContact = activity.getViewModel().getRecipientContact();
        if (recipientContact != null) {
            int defaultValue = EditContactActivity.defaultValue;
            UserFacingValidationError line1Error = activity.validationError;
            // With no validation error both messages are null. Otherwise each line gets the
            // error's message for that field, which the editor can show next to the matching
            // input.
            String line1Message = line1Error != null ? line1Error.messageFor(AddressField.RECIPIENT_LINE1) : null;
            UserFacingValidationError line2Error = activity.validationError;
            EditContactActivity.Launcher.start(activity, recipientContact, null, line1Message,
                    line2Error != null ? line2Error.messageFor(AddressField.RECIPIENT_LINE2) : null, 28);
            // The snackbar fallback below runs only when there is no recipient contact.
            return;
        }
        // The snackbar is anchored on the binding's action button.
        Button actionButton = activity.getBinding().actionButton;
        BaseTransientBottomBar snackbar = CymedorSnackbar.SnackbarFactory.make(actionButton, "Could not resolve address book contact to edit");
        if (snackbar != null) {
            snackbar.g();
        }
    }
}
