package app.newsletter.callbacks;

import android.content.Context;
import android.content.Intent;

import com.cymedor.android.common.address.model.AddressBookContact;
import com.cymedor.android.features.addressbook.EditContactActivity;

import functions.Function3;
import launcher.ActivityResultLauncher;
import app.ui7.MutableState;
import unit.Unit;

/**
 * The three arguments arrive in this order: recipient id, contact, then a string.
 */
public final class EditContactLauncher implements Function3 {
    public final Context context;
    public final ActivityResultLauncher launcher;
    public final MutableState recipientState;

    public EditContactLauncher(Context context, ActivityResultLauncher activityResultLauncher, MutableState mutableState) {
        this.launcher = activityResultLauncher;
        this.context = context;
        this.recipientState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long recipientId = ((Long) obj).longValue();
        AddressBookContact addressBookContact = (AddressBookContact) obj2;
        String str = (String) obj3;
        // The id must be stored before launching, because AddressBookResultHandler reads it when
        // the result returns. Without it, the result is ignored.
        this.recipientState.setValue(Long.valueOf(recipientId));
        Intent intent = EditContactActivity.Companion.createIntent(this.context, addressBookContact, false, false, null, str, null, null, 220);
        this.launcher.launch(intent);
        return Unit.INSTANCE;
    }
}
