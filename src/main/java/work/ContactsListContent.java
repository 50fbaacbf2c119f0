/*
 * Runs one of two actions chosen by the type code given at construction. Code 0 hands the call's
 * argument, as a connection, to dao.b.W together with the stored entity. Any other code fills the
 * given list scope from a list of contact groups: each group adds one keyed header entry, then one
 * entry per contact, with the shared v1_2 state handed to every contact row.
 */
package work;

import com.cymedor.android.feature_onboarding.rest.model.SystemDeviceContact;

import java.util.List;

import work.r0_2;
import work.v0_2;

import onboarding.contacts.CaptionTextContent;
import onboarding.contacts.ContactGroup;
import onboarding.contacts.ContactKeyMapper;
import onboarding.contacts.ListItemMapper;
import onboarding.contacts.EmptyItemLookup;
import onboarding.contacts.ContactRowRenderer;

import app.ui7.v1_2;

public final class ContactsListContent implements f90.l_2 {
    public final Object first;
    public final Object second;
    public final int type;

    public ContactsListContent(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Code 0 needs first to be a v0_2 and second an r0_2, while other codes need a List of
        // ContactGroup and a v1_2, so a mismatched pair fails with ClassCastException.
        switch (this.type) {
            case 0:
                v0_2 dao = (v0_2) this.first;
                r0_2 entity = (r0_2) this.second;
                ja.b_2 connection = (ja.b_2) obj;
                dao.b.W(connection, entity);
                return q80.w_2.a;
            default:
                List list = (List) this.first;
                v1_2 mutableState = (v1_2) this.second;
                l0.f0_2 listScope = (l0.f0_2) obj;
                for (ContactGroup contactGroup : (List<ContactGroup>) list) {
                    // Header keys come only from the group's letter, so two groups with the same
                    // letter produce the same key; an empty group list adds nothing to the scope.
                    String key = com.google.android.gms.ads.internal.util.client.b_2.b("header_", contactGroup.letter);
                    CaptionTextContent captionTextContent = new CaptionTextContent(contactGroup);
                    l0.f0_2.b(listScope, key, new y1.h_2(-1381358887, captionTextContent, true), 2);
                    List<SystemDeviceContact> contacts = contactGroup.contacts;
                    ContactKeyMapper contactKeyMapper = new ContactKeyMapper(0);
                    // Contact entries are counted by contacts.size(), keyed through
                    // ContactKeyMapper wrapped in ListItemMapper, and drawn by ContactRowRenderer.
                    listScope.c(contacts.size(), new ListItemMapper(contactKeyMapper, contacts), new EmptyItemLookup(contacts), new y1.h_2(802480018, new ContactRowRenderer(contacts, mutableState), true));
                }
                return q80.w_2.a;
        }
    }
}
