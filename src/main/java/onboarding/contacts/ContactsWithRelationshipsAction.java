/*
 * Turns the captured contact list into DeviceContactRelationshipWrapper pairs and delivers them to
 * onResult in a single call. Each contact is looked up by id in the map held by
 * relationshipsState. A hit is converted to a Relationship constant, and a miss leaves the
 * relationship null.
 */
package onboarding.contacts;

import com.cymedor.android.feature_onboarding.rest.model.SystemDeviceContact;
import com.cymedor.android.feature_onboarding.ui.invite_supporters.adapter.DeviceContactsRelationshipAdapter$Relationship;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.ui7.v1_2;

import app.invite.contacts.DeviceContactRelationshipWrapper;

public final class ContactsWithRelationshipsAction implements f90.a_2 {
    public final List contacts;
    public final f90.l_2 onResult;
    public final v1_2 relationshipsState;

    public ContactsWithRelationshipsAction(f90.l_2 onResult, List contacts, v1_2 relationshipsState) {
        this.contacts = contacts;
        this.onResult = onResult;
        this.relationshipsState = relationshipsState;
    }

    @Override
    public final Object invoke() {
        Iterable contacts = (Iterable) this.contacts;
        // The output keeps input order and gets one entry per contact, duplicates included.
        ArrayList list = new ArrayList(r80.p_2.p(contacts, 10));
        Iterator iterator = contacts.iterator();
        while (iterator.hasNext()) {
            SystemDeviceContact contact = (SystemDeviceContact) iterator.next();
            DeviceContactsRelationshipAdapter$Relationship relationship = null;
            // The state maps contact ids to relationship ordinals
            Integer num = (Integer) ((Map) this.relationshipsState.getValue()).get(contact.getId());
            if (num != null) {
                // The stored number indexes values() directly, so 2 yields the third constant, and
                // a number outside the enum's range throws ArrayIndexOutOfBoundsException.
                relationship = DeviceContactsRelationshipAdapter$Relationship.values()[num.intValue()];
            }
            list.add(new DeviceContactRelationshipWrapper(contact, relationship));
        }
        this.onResult.invoke(list);
        return q80.w_2.a;
    }
}
