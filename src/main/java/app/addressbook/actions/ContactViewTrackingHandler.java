/*
 * Handles a contact by logging a "contact_view" action event through the analytics sender. It then
 * forwards the same contact to the callback given at construction. The event is always logged
 * before the callback runs.
 */
package app.addressbook.actions;

import app.analytics2.AnalyticsEvent;
import app.analytics2.EventRequest;
import app.analytics2.FirebaseEventSender;
import app.analytics2.FunnelEvents;
import app.logging.LogTag;
import com.cymedor.android.common.address.model.AddressBookContact;

public final class ContactViewTrackingHandler implements f90.l_2 {
    public final FirebaseEventSender analytics;
    /**
     * Receives each contact only after its view event has been logged.
     */
    public final f90.l_2 onContact;

    public ContactViewTrackingHandler(FirebaseEventSender firebaseEventSender, f90.l_2 function1) {
        this.analytics = firebaseEventSender;
        this.onContact = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        AddressBookContact addressBookContact = (AddressBookContact) obj;
        // For null, getClass throws NullPointerException, so nothing is logged and the callback is
        // not reached.
        addressBookContact.getClass();
        LogTag logTag = FunnelEvents.defaultParams;
        EventRequest eventRequest = new EventRequest(new AnalyticsEvent.Action("contact_view", null, null, null, 14), 2);
        this.analytics.log(eventRequest);
        // If log throws, this forwarding is skipped.
        this.onContact.invoke(addressBookContact);
        return q80.w_2.a;
    }
}
