/*
 * Handles a contact deletion in two steps. It first logs a "contact_delete" action event through
 * the analytics sender, then asks the view model to delete the contact. Both collaborators are
 * fixed at construction, so every invocation reports to the same sender and deletes through the
 * same view model.
 */
package app.addressbook.actions;

import app.analytics2.AnalyticsEvent;
import app.analytics2.EventRequest;
import app.analytics2.FirebaseEventSender;
import app.analytics2.FunnelEvents;
import app.logging.LogTag;
import com.cymedor.android.common.address.model.AddressBookContact;
import com.cymedor.android.features.elrador.addressbook.AddressBookViewModel;

public final class ContactDeleteTrackingHandler implements f90.l_2 {
    public final FirebaseEventSender analytics;
    public final AddressBookViewModel viewModel;

    public ContactDeleteTrackingHandler(FirebaseEventSender firebaseEventSender, AddressBookViewModel addressBookViewModel) {
        this.analytics = firebaseEventSender;
        this.viewModel = addressBookViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an AddressBookContact. For null, getClass throws
        // NullPointerException before anything is logged or deleted.
        AddressBookContact addressBookContact = (AddressBookContact) obj;
        addressBookContact.getClass();
        LogTag logTag = FunnelEvents.defaultParams;
        EventRequest eventRequest = new EventRequest(new AnalyticsEvent.Action("contact_delete", null, null, null, 14), 2);
        this.analytics.log(eventRequest);
        // Deletion runs only after log returns. If log throws, the contact is not deleted.
        this.viewModel.deleteContact(addressBookContact);
        return q80.w_2.a;
    }
}
