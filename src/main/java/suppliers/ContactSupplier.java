/*
 * Returns one of three values by kind: 0 gives LeadContactRequest.createSerializer(), 1
 * ConversationScreenKt.p0(), and any other kind, negatives included,
 * AddressBookContact.militaryBranchSerializer(); each invoke calls the chosen method again.
 */
package suppliers;

import com.cymedor.android.common.address.model.AddressBookContact;
import com.cymedor.android.feature_onboarding.rest.request.LeadContactRequest;

import f90.a_2;

import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;

public final class ContactSupplier implements a_2 {

    public final int kind;

    public ContactSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return LeadContactRequest.createSerializer();
            case 1:
                return ConversationScreenKt.p0();
            default:
                return AddressBookContact.militaryBranchSerializer();
        }
    }
}
