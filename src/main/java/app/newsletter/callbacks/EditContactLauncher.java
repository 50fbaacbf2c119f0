/*
 * Starts the contact-editing activity for a recipient. It records the recipient id in shared
 * state, builds the edit intent for the given contact and string, and launches it through the
 * result launcher. The launcher's result handler later reads the stored id.
 */
package app.newsletter.callbacks;

import android.content.Context;
import android.content.Intent;

import com.cymedor.android.common.address.model.AddressBookContact;
import com.cymedor.android.features.addressbook.EditContactActivity;

import kotlin.jvm.functions.Function3;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class EditContactLauncher implements Function3<Long, AddressBookContact, String, Unit> {
    public final Context context;
    public final ActivityResultLauncher launcher;
    public final MutableState recipientState;

    public EditContactLauncher(Context context, ActivityResultLauncher launcher, MutableState recipientState) {
        this.launcher = launcher;
        this.context = context;
        this.recipientState = recipientState;
    }

    @Override
    public final Unit invoke(Long id, AddressBookContact addressBookContact, String str) {
        long recipientId = id.longValue();
        // The id must be stored before launch: a handler such as AddressBookResultHandler reports
        // an edit only when it finds a non-null id. Unboxing a null id here throws
        // NullPointerException.
        this.recipientState.setValue(Long.valueOf(recipientId));
        Intent intent = EditContactActivity.IntentLauncher.INSTANCE.createIntent(this.context, addressBookContact, false, false, null, str, null, null);
        this.launcher.launch(intent);
        return Unit.INSTANCE;
    }
}
