/*
 * Handles the result of the contact-editing screen. It reads the returned contact, takes the
 * pending recipient id from shared state and then clears that state. It tells the view model which
 * recipient was edited only when the result is OK and both values are present. The id is expected
 * to be stored before launch, as EditContactLauncher does.
 */
package app.newsletter.callbacks;

import android.app.Activity;
import android.content.Intent;

import com.cymedor.android.common.address.model.AddressBookContact;
import com.cymedor.android.features.newsletter.management.NewsletterManagementViewModel;

import kotlin.jvm.functions.Function1;
import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class AddressBookResultHandler implements Function1<ActivityResult, Unit> {
    public final MutableState recipientState;
    public final NewsletterManagementViewModel viewModel;

    public AddressBookResultHandler(NewsletterManagementViewModel viewModel, MutableState recipientState) {
        this.viewModel = viewModel;
        this.recipientState = recipientState;
    }

    @Override
    public final Unit invoke(ActivityResult activityResult) {
        Intent data = activityResult.getData();
        AddressBookContact addressBookContact = data != null ? (AddressBookContact) data.getParcelableExtra("address_book_contact") : null;
        Long recipientId = (Long) this.recipientState.getValue();
        // Clearing before the checks means a cancelled or empty result still drops the pending id,
        // so a later result cannot pick up a stale one.
        this.recipientState.setValue(null);
        // The returned contact is only checked for presence; only the stored id
        // reaches the view model.
        if (activityResult.getResultCode() == Activity.RESULT_OK && addressBookContact != null && recipientId != null) {
            this.viewModel.onRecipientEdited(recipientId.longValue());
        }
        return Unit.INSTANCE;
    }
}
